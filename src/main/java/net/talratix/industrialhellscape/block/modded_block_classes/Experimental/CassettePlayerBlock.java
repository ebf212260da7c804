/*
 * Jukebox-like block that hands storage, playback and ticking to a vanilla JukeboxBlockEntity and
 * tracks whether it holds a record in the HAS_RECORD state property. Placing it from an item whose
 * block entity data has a RecordItem entry sets that flag. A click while the flag is set, or
 * replacing the block with a different block, calls the entity's m_272252_. The flag also decides
 * whether a ticker exists, while redstone output comes from the entity: a full signal from
 * m_272025_ and a comparator level from the held record.
 */
package net.talratix.industrialhellscape.block.modded_block_classes.Experimental;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CassettePlayerBlock extends BaseEntityBlock {

    public static final BooleanProperty HAS_RECORD = BlockStateProperties.f_61439_;

    public CassettePlayerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HAS_RECORD, false));
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        CompoundTag compoundtag = BlockItem.m_186336_(pStack);
        if (compoundtag != null && compoundtag.m_128441_("RecordItem")) {
            // Flag 2 sends the changed state to clients without neighbour updates.
            pLevel.m_7731_(pPos, pState.m_61124_(HAS_RECORD, true), 2);
        }
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pState.m_61143_(HAS_RECORD)) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof JukeboxBlockEntity jukeboxblockentity) {
                jukeboxblockentity.m_272252_();
                // The result depends on the level's client-side flag, so client and server each
                // report their own kind of success.
                return InteractionResult.m_19078_(pLevel.f_46443_);
            }
        }
        // Without a record, or with some other entity type here, the click falls through to other
        // handling.
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Skipped when only the state changes on the same block, such as HAS_RECORD flipping, so
        // changing the flag neither calls m_272252_ nor lets the parent remove the block entity.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof JukeboxBlockEntity jukeboxblockentity) {
                // Runs before the parent call, while the block entity is still present at this
                // position.
                jukeboxblockentity.m_272252_();
            }

            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new JukeboxBlockEntity(pPos, pState);
    }

    public boolean m_7899_(BlockState pState) {
        return true;
    }

    public int m_6378_(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        if (blockentity instanceof JukeboxBlockEntity jukeboxblockentity) {
            if (jukeboxblockentity.m_272025_()) {
                // A maximum signal of 15 on every side while m_272025_ is true; 0 otherwise,
                // including when no jukebox entity is here.
                return 15;
            }
        }

        return 0;
    }

    public boolean m_7278_(BlockState pState) {
        return true;
    }

    public int m_6782_(BlockState pBlockState, Level pLevel, BlockPos pPos) {
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        if (blockentity instanceof JukeboxBlockEntity jukeboxblockentity) {
            Item item = jukeboxblockentity.m_272036_().m_41720_();
            if (item instanceof RecordItem recorditem) {
                // The comparator level is whatever the record item reports through m_43049_; an
                // empty slot or a non-record item gives 0.
                return recorditem.m_43049_();
            }
        }

        return 0;
    }

    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so this override makes the block draw its
        // model.
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(HAS_RECORD);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A ticker exists only while HAS_RECORD is true, and the helper returns null when the
        // requested type differs from BlockEntityType.f_58921_, so mismatched entities get no
        // tick.
        return pState.m_61143_(HAS_RECORD) ? m_152132_(pBlockEntityType, BlockEntityType.f_58921_, (level, pos, state, blockEntity) -> {
            JukeboxBlockEntity.m_239937_(level, pos, state, blockEntity);
        }) : null;
    }

}
