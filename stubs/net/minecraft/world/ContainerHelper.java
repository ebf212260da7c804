// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		List<CompoundTag> list = new ArrayList<>();
		for (int slot = 0; slot < items.size(); slot++) {
			if (!items.get(slot).isEmpty()) {
				CompoundTag item = items.get(slot).save(new CompoundTag());
				item.m_128365_("Slot", slot);
				list.add(item);
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}

	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
		List<CompoundTag> list = tag.get("Items");
		if (list != null) {
			for (CompoundTag item : list) {
				// An out-of-range Slot throws here, where Minecraft skips that entry.
				items.set(item.get("Slot"), ItemStack.of(item));
			}
		}
	}
}
