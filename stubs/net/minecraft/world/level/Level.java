// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements BlockGetter {
	public record Sound(SoundEvent sound, double x, double y, double z) {}

	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	public final List<Player> players = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public FluidState m_6425_(BlockPos pos) {
		return getBlockState(pos).m_60734_().m_5888_(getBlockState(pos));
	}

	/**
	 * The flags are ignored: no neighbours are updated and nothing is sent to clients, unlike
	 * Minecraft's Level.
	 */
	public void m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state)) {
			return;
		}
		blocks.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		BlockEntity entity = blockEntities.get(pos);
		if (entity != null) {
			entity.blockState = state;
		} else if (state.m_60734_() instanceof EntityBlock block && (entity = block.m_142194_(pos, state)) != null) {
			entity.f_58857_ = this;
			blockEntities.put(pos, entity);
		}
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity entity = blockEntities.remove(pos);
		if (entity != null) {
			entity.setRemoved();
		}
	}

	public void m_214150_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
		m_6263_(player, x, y, z, sound, source, volume, pitch);
	}

	/**
	 * Records the sound instead of playing it; the player, source, volume, pitch and seed are
	 * dropped.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z));
	}

	public void place(Player player, ItemStack stack, BlockPos pos) {
		Block block = ((BlockItem) stack.m_41720_()).block;
		BlockState state = block.m_5573_(new BlockPlaceContext(this, pos, player == null ? Direction.NORTH : player.facing));
		m_7731_(pos, state, 3);
		CompoundTag data = BlockItem.m_186336_(stack);
		if (data != null && m_7702_(pos) != null) {
			m_7702_(pos).m_142466_(data);
		}
		block.m_6402_(this, pos, state, player, stack);
	}

	public InteractionResult use(Player player, BlockPos pos) {
		BlockState state = getBlockState(pos);
		return state.m_60734_().m_6227_(state, this, pos, player, InteractionHand.MAIN_HAND, null);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		// Asks the block for a ticker on every tick, where Minecraft keeps the ticker it made when
		// the block entity was added or its state changed.
		for (BlockEntity entity : List.copyOf(blockEntities.values())) {
			BlockState state = getBlockState(entity.m_58899_());
			BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType) entity.type);
			if (ticker != null) {
				ticker.tick(this, entity.m_58899_(), state, entity);
			}
		}
	}
}
