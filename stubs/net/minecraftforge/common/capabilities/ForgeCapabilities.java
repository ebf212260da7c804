// Stand-in for Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.ItemStackHandler;

public class ForgeCapabilities {
	public static final Capability<ItemStackHandler> ITEM_HANDLER = new Capability<>();
}
