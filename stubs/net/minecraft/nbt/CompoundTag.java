// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	/**
	 * Stores plain Java values, where Minecraft's CompoundTag stores only NBT tags.
	 */
	private final Map<String, Object> values = new HashMap<>();

	public void m_128365_(String key, Object value) { values.put(key, value); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

	@SuppressWarnings("unchecked")
	public <T> T get(String key) { return (T) values.get(key); }
}
