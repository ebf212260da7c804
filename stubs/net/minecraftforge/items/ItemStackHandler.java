// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
	private NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = stacks.get(slot);
		if (!held.isEmpty() && held.item != stack.item) {
			return stack;
		}
		// Caps each slot at 64 regardless of the item's stack size and matches by item alone,
		// unlike Forge.
		int moved = Math.min(stack.count, 64 - held.count);
		if (!simulate && moved > 0) {
			stacks.set(slot, new ItemStack(stack.item, held.count + moved));
			onContentsChanged(slot);
		}
		return new ItemStack(stack.item, stack.count - moved);
	}

	protected void onContentsChanged(int slot) {}

	public CompoundTag serializeNBT() {
		return ContainerHelper.m_18973_(new CompoundTag(), stacks);
	}

	public void deserializeNBT(CompoundTag tag) {
		stacks = NonNullList.m_122780_(stacks.size(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, stacks);
	}
}
