/*
 * Defines a barrel-derived storage block with a custom hitbox that turns with its horizontal
 * facing, plus waterlogged and open flags in its state. The constructor builds all four facing
 * shapes once, so the shape method only selects one by FACING. Placement sets facing and
 * waterlogging, and the block's entity comes from the STORAGE_9_BLOCK_ENTITY type in
 * ModBlockEntities.
 */
package net.talratix.industrialhellscape.block.special_blocks.StorageBlock;

import net.talratix.industrialhellscape.block.special_blocks_properties.ModBlockEntities;
import net.talratix.industrialhellscape.block.special_blocks_properties.RotationHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Test9SlotStorageBlock extends BarrelBlock {

	/**
	 * Per-facing hitboxes, filled only in the constructor; SHAPE_NORTH is the hitbox as passed in
	 * and the other three are derived from it.
	 */
	private VoxelShape SHAPE_NORTH;
	private VoxelShape SHAPE_SOUTH;
	private VoxelShape SHAPE_EAST;
	private VoxelShape SHAPE_WEST;
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
	private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

	/**
	 * pHitbox must be modelled facing north, because the other three shapes are computed from it
	 * by RotationHelper.
	 */
	public Test9SlotStorageBlock(BlockBehaviour.Properties pProperties, VoxelShape pHitbox) {
		super(pProperties);
		this.SHAPE_NORTH = pHitbox;
		this.SHAPE_SOUTH = RotationHelper.rotateVoxelHorizontal(Direction.SOUTH, SHAPE_NORTH);
		this.SHAPE_EAST = RotationHelper.rotateVoxelHorizontal(Direction.EAST, SHAPE_NORTH);
		this.SHAPE_WEST = RotationHelper.rotateVoxelHorizontal(Direction.WEST, SHAPE_NORTH);
		// A default state must hold every property registered in m_7926_, so all three are set
		// here: facing north, dry and closed.
		this.m_49959_(this
				.m_49966_()
				.m_61124_(FACING, Direction.NORTH)
				.m_61124_(WATERLOGGED, false)
				.m_61124_(OPEN, false));


	}

	/**
	 * Builds the placed state from the default one, so OPEN always starts false.
	 */
	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		BlockState state = this.m_49966_();
		FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
		Direction direction = pContext.m_8125_();
		// The block faces the opposite of the context's direction, so its front points back toward
		// where it was placed from.
		state = state.m_61124_(FACING, direction.m_122424_());
		// WATERLOGGED is true only when the fluid already at the target position is exactly the
		// fluid checked here.
		return state.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
	}

	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		switch (pState.m_61143_(FACING)) {
			case EAST:
				return SHAPE_EAST;
			case WEST:
				return SHAPE_WEST;
			case SOUTH:
				return SHAPE_SOUTH;
			case NORTH:
			// Any other facing value, such as up or down, also falls back to the north hitbox.
			default:
				return SHAPE_NORTH;

		}        //picks the hitbox matching the block's facing
	}


	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		return ModBlockEntities.STORAGE_9_BLOCK_ENTITY.get().m_155264_(pPos, pState);
	}

	/**
	 * A waterlogged block reports that fluid as its own; otherwise the parent class decides.
	 */
	@Override
	public FluidState m_5888_(BlockState pState) {
		return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	}

	/**
	 * All three properties must be registered here, or the state calls in the constructor and
	 * placement method would fail for a missing property.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		pBuilder.m_61104_(FACING, WATERLOGGED, OPEN);
	}
}
