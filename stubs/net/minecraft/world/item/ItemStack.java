// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.io.*;
import com.google.gson.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	public final Item item;
	public final int count;
	public CompoundTag tag;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public static ItemStack of(CompoundTag tag) {
		return new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(tag.<String>get("id"))), tag.get("Count"));
	}

	public CompoundTag save(CompoundTag tag) {
		tag.m_128365_("id", id().toString());
		tag.m_128365_("Count", count);
		return tag;
	}

	public boolean isEmpty() { return item == null || count <= 0; }
	public Item m_41720_() { return item; }
	public boolean m_150930_(Item item) { return this.item == item; }

	/**
	 * Reads the tag's JSON from the classpath on each call and matches only the listed item ids,
	 * not nested tags, unlike Minecraft's loaded tags.
	 */
	public boolean m_204117_(TagKey<Item> tag) {
		InputStream file = ItemStack.class.getResourceAsStream("/data/" + tag.location().namespace() + "/tags/items/" + tag.location().path() + ".json");
		return !isEmpty() && file != null && JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject()
				.getAsJsonArray("values").contains(new JsonPrimitive(id().toString()));
	}

	private ResourceLocation id() {
		return ForgeRegistries.ITEMS.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
	}
}
