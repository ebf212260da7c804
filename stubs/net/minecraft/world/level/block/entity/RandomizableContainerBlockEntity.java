// Stand-in for Minecraft's RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	private String lootTable;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected boolean m_59631_(CompoundTag tag) {
		if (tag.m_128441_("LootTable")) {
			lootTable = tag.get("LootTable");
		}
		return tag.m_128441_("LootTable");
	}

	protected boolean m_59634_(CompoundTag tag) {
		if (lootTable != null) {
			tag.m_128365_("LootTable", lootTable);
		}
		return lootTable != null;
	}

	protected abstract NonNullList<ItemStack> m_7086_();
	protected abstract Component m_6820_();
	protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

	public Component m_5446_() { return m_6820_(); }
	/**
	 * Reads the slot without first filling it from the loot table, which Minecraft's container
	 * does on access.
	 */
	public ItemStack getItem(int slot) { return m_7086_().get(slot); }
	public void setItem(int slot, ItemStack stack) { m_7086_().set(slot, stack); }

	public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
		return m_6555_(containerId, inventory);
	}
}
