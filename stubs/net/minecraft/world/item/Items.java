// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item MUSIC_DISC_13 = new RecordItem(1, 3560);
}
