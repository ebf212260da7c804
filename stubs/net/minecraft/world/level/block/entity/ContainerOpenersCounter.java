// Stand-in for Minecraft's ContainerOpenersCounter.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
	private int openCount;

	protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);
	protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);
	protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int count, int openCount);
	protected abstract boolean m_142718_(Player player);

	public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
		setOpenCount(openCount + 1, level, pos, state);
	}

	public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
		setOpenCount(openCount - 1, level, pos, state);
	}

	public void m_155476_(Level level, BlockPos pos, BlockState state) {
		// Counts every player in the level who passes the check, where Minecraft counts only
		// players near the container.
		setOpenCount((int) level.players.stream().filter(this::m_142718_).count(), level, pos, state);
	}

	private void setOpenCount(int count, Level level, BlockPos pos, BlockState state) {
		int old = openCount;
		openCount = count;
		if (old == 0 && count > 0) {
			m_142292_(level, pos, state);
		} else if (old > 0 && count == 0) {
			m_142289_(level, pos, state);
		}
		m_142148_(level, pos, state, old, count);
	}
}
