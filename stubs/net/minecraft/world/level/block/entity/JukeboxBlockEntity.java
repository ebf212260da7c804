// Stand-in for Minecraft's JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class JukeboxBlockEntity extends BlockEntity {
	private ItemStack record = ItemStack.f_41583_;
	private boolean playing;
	private int ticksPlayed;

	public JukeboxBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58921_, pos, state);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("RecordItem")) {
			record = ItemStack.of(tag.m_128469_("RecordItem"));
			playing = true;
		}
	}

	public boolean m_272025_() { return playing; }
	public ItemStack m_272036_() { return record; }

	public static void m_239937_(Level level, BlockPos pos, BlockState state, JukeboxBlockEntity jukebox) {
		if (jukebox.playing && jukebox.record.m_41720_() instanceof RecordItem disc && ++jukebox.ticksPlayed >= disc.lengthInTicks) {
			jukebox.playing = false;
		}
	}

	public void m_272252_() {
		if (record.isEmpty()) {
			return;
		}
		// Adds the disc to the level's drops list instead of spawning an item entity beside the
		// jukebox as Minecraft does.
		f_58857_.drops.add(record);
		record = ItemStack.f_41583_;
		playing = false;
		BlockState state = f_58857_.getBlockState(f_58858_);
		if (state.m_60713_(blockState.m_60734_())) {
			f_58857_.m_7731_(f_58858_, state.m_61124_(BlockStateProperties.f_61439_, false), 2);
		}
	}
}
