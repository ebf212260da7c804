/*
 * Holds the key of the mod's item tag ih_compatible_tools; making the key reads no tag data, and
 * membership is settled only when a stack is tested against it.
 */
package net.talratix.industrialhellscape.util;

import net.talratix.industrialhellscape.IndustrialHellscape;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        // Members are listed in data/industrialhellscape/tags/items/ih_compatible_tools.json
        public static final TagKey<Item> IH_COMPATIBLE_TOOLS = ItemTags.create(new ResourceLocation(IndustrialHellscape.MOD_ID, "ih_compatible_tools"));
    }
}
