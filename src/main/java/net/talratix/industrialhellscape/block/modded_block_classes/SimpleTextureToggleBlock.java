/*
 * Glass-like block with one boolean property that a player flips by using the block while holding
 * an item tagged as a compatible tool in either hand. Each flip stores the new state, plays a
 * quiet sound and consumes the click, and without such a tool the click passes. Placement always
 * starts from the default, unflipped state.
 */
package net.talratix.industrialhellscape.block.modded_block_classes;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.talratix.industrialhellscape.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractGlassBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SimpleTextureToggleBlock extends AbstractGlassBlock {

    public static final BooleanProperty ALT_STATE = BooleanProperty.m_61465_("alt_state");

    public SimpleTextureToggleBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // Set the default state of the block. Its initial state is false
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ALT_STATE, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(@Nonnull BlockPlaceContext pContext) {
        // Ignores the placement context, so the player's facing and the clicked face never change
        // the placed state.
        return m_49966_();
    }

    @Override
    public @Nonnull InteractionResult m_6227_(@Nonnull BlockState pState, @Nonnull Level pLevel, @Nonnull BlockPos pPos, Player pPlayer, @Nonnull InteractionHand pHand, @Nonnull BlockHitResult pHit) {

        // The main hand is checked first, then the off hand, and a tagged item in either one is
        // enough.
        boolean playerHasTool = pPlayer.m_21205_().m_204117_(ModTags.Items.IH_COMPATIBLE_TOOLS) || pPlayer.m_21206_().m_204117_(ModTags.Items.IH_COMPATIBLE_TOOLS);
        if(playerHasTool) {
            // Toggle the ALT_STATE property
            pState = pState.m_61122_(ALT_STATE);
            // Flag 2 pushes the flipped state to clients without neighbour updates; in the sound
            // call below, the null player excludes no one, so the user hears it too, at volume 0.1
            // and pitch 1.0.
            pLevel.m_7731_(pPos, pState, 2);

            // Play a sound to indicate the toggle
            pLevel.m_214150_(null, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), SoundEvents.f_12494_, SoundSource.BLOCKS, 0.1F, 1.0F, 0L);

            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return InteractionResult.PASS; // If the player doesn't have the tool, do nothing
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registering ALT_STATE here is what lets the constructor set it on the default state,
        // since setting a property that was never registered fails.
        pBuilder.m_61104_(ALT_STATE);
    }

}
