// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public static CompoundTag m_186336_(ItemStack stack) {
		return stack.tag != null && stack.tag.m_128441_("BlockEntityTag") ? stack.tag.m_128469_("BlockEntityTag") : null;
	}
}
