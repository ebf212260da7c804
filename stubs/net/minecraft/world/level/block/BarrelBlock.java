// Stand-in for Minecraft's BarrelBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BarrelBlock extends BaseEntityBlock {
	public static final DirectionProperty f_49042_ = BlockStateProperties.f_61372_;
	public static final BooleanProperty f_49043_ = BlockStateProperties.f_61446_;

	public BarrelBlock(BlockBehaviour.Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_49042_, Direction.NORTH).m_61124_(f_49043_, false));
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		}
		if (level.m_7702_(pos) instanceof MenuProvider provider) {
			// Sets the menu directly with container id 0, where Minecraft calls openMenu and also
			// awards a stat.
			player.f_36096_ = provider.m_7208_(0, player.inventory, player);
		}
		return InteractionResult.CONSUME;
	}
}
