// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.*;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	public Direction facing = Direction.NORTH;
	public boolean spectator;

	public boolean m_5833_() { return spectator; }

	public void closeContainer() {
		if (f_36096_ instanceof ChestMenu menu) {
			menu.m_39261_().m_5785_(this);
		}
		// Minecraft resets the menu to the player's inventory menu, not to null.
		f_36096_ = null;
	}
}
