// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12494_ = new SoundEvent("click");
	public static final SoundEvent f_11725_ = new SoundEvent("block.barrel.open");
	public static final SoundEvent f_11724_ = new SoundEvent("block.barrel.close");
}
