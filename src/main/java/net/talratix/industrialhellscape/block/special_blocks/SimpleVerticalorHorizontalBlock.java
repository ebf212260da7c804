/*
 * Defines a block whose state carries one two-valued orientation property, starting at HORIZONTAL.
 * Placement gives the default state. Using the block while holding INHELL_HAVEN_DEVICE flips the
 * property and writes the new state back to the level; otherwise the interaction passes.
 */
package net.talratix.industrialhellscape.block.special_blocks;

import javax.annotation.Nullable;

import net.talratix.industrialhellscape.block.special_blocks_properties.VerticalOrHorizontalState;
import net.talratix.industrialhellscape.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SimpleVerticalorHorizontalBlock extends Block {
    /**
     * Property named type whose values are the VerticalOrHorizontalState constants, written by
     * their lowercase names.
     */
    public static final EnumProperty<VerticalOrHorizontalState> VERTICALORHORIZONTAL = EnumProperty.m_61587_("type", VerticalOrHorizontalState.class);

    public SimpleVerticalorHorizontalBlock(BlockBehaviour.Properties properties){
        super(properties);

        // Sets HORIZONTAL as the property's starting value on the block's base state.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(VERTICALORHORIZONTAL, VerticalOrHorizontalState.HORIZONTAL));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The placement context is ignored, so each placed block starts in the same state.
        return this.m_49966_();
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Both hands are checked, so the device works from either one.
        boolean hasModdedTool = pPlayer.m_21205_().m_150930_(ModItems.INHELL_HAVEN_DEVICE.get())
                || pPlayer.m_21206_().m_150930_(ModItems.INHELL_HAVEN_DEVICE.get());

        if (hasModdedTool) {
            // Toggle between vertical and horizontal and write the new state back (flag 3: update neighbours and clients)
            pLevel.m_7731_(pPos, pState.m_61122_(VERTICALORHORIZONTAL), 3);
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        // Without the device the state is left untouched and PASS is returned.
        return InteractionResult.PASS;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The property must be listed here for the constructor and the toggle to use it on this
        // block's states.
        pBuilder.m_61104_(VERTICALORHORIZONTAL);
    }
}
