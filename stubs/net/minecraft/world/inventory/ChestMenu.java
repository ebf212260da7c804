// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;

	private ChestMenu(Inventory inventory, Container container) {
		this.container = container;
		container.m_5856_(inventory.player);
	}

	/**
	 * The id is ignored and the container size is not checked, unlike Minecraft's ChestMenu.
	 */
	public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
		return new ChestMenu(inventory, container);
	}

	public Container m_39261_() { return container; }
}
