// Stand-in for Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;

public interface Container {
	default void m_5856_(Player player) {}
	default void m_5785_(Player player) {}
}
