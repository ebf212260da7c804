// Stand-in for Minecraft's RecordItem.
package net.minecraft.world.item;

public class RecordItem extends Item {
	private final int analogOutput;
	public final int lengthInTicks;

	/**
	 * Takes the length in ticks; Minecraft's constructor takes seconds and a sound.
	 */
	public RecordItem(int analogOutput, int lengthInTicks) {
		super(new Properties());
		this.analogOutput = analogOutput;
		this.lengthInTicks = lengthInTicks;
	}

	public int m_43049_() { return analogOutput; }
}
