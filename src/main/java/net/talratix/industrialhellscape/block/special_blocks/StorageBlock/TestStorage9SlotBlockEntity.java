/*
 * Holds the nine item stacks behind the storage block and drives its open and closed behaviour.
 * Player open and close calls feed a ContainerOpenersCounter, whose callbacks play a sound at the
 * block's front face and write the open flag into the block state. A player counts as a viewer
 * only while their open ChestMenu wraps this entity. Items go through ContainerHelper on save and
 * load unless the parent tag checks return true.
 */
package net.talratix.industrialhellscape.block.special_blocks.StorageBlock;

import net.talratix.industrialhellscape.block.special_blocks_properties.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TestStorage9SlotBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * Not final, because loading and m_6520_ both replace the whole list.
	 */
	private NonNullList<ItemStack> items;
	private final ContainerOpenersCounter openersCounter;

	public TestStorage9SlotBlockEntity(BlockPos pPos, BlockState pBlockState) {
		super(ModBlockEntities.STORAGE_9_BLOCK_ENTITY.get(), pPos, pBlockState);
		this.items = NonNullList.m_122780_(9, ItemStack.f_41583_);
		// The counter owns the viewer count; the two callbacks below react to its open and close
		// transitions.
		this.openersCounter = new ContainerOpenersCounter() {
			protected void m_142292_(Level pLevel, BlockPos pPos, BlockState pState) {
				TestStorage9SlotBlockEntity.this.playSound(pState, SoundEvents.f_11725_);
				TestStorage9SlotBlockEntity.this.updateBlockState(pState, true);
			}

			protected void m_142289_(Level pLevel, BlockPos pPos, BlockState pState) {
				TestStorage9SlotBlockEntity.this.playSound(pState, SoundEvents.f_11724_);
				TestStorage9SlotBlockEntity.this.updateBlockState(pState, false);
			}

			// Left empty, so a change in viewer count makes no sound and no state change of its
			// own.
			protected void m_142148_(Level pLevel, BlockPos pPos, BlockState pState, int pCount, int pOpenCount) {
			}

			// Decides whether a player still counts as a viewer: their current menu must be a
			// ChestMenu whose container is this same entity.
			protected boolean m_142718_(Player pPlayer) {
				if (pPlayer.f_36096_ instanceof ChestMenu chestMenu) {
					return chestMenu.m_39261_() == TestStorage9SlotBlockEntity.this;
				} else {
					return false;
				}
			}
		};
	}

	@Override
	protected void m_183515_(CompoundTag pTag) {
		super.m_183515_(pTag);
		// When m_59634_ returns true, the item list is not written into the tag.
		if (!this.m_59634_(pTag)) {
			ContainerHelper.m_18973_(pTag, this.items);
		}

	}

	@Override
	public void m_142466_(CompoundTag pTag) {
		super.m_142466_(pTag);
		// The list is rebuilt at m_6643_'s size (nine) before reading, so stacks from the old
		// contents never survive a load that leaves slots unwritten.
		this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		if (!this.m_59631_(pTag)) {
			ContainerHelper.m_18980_(pTag, this.items);
		}

	}

	public int m_6643_() {
		return 9;
	}

	protected NonNullList<ItemStack> m_7086_() {
		return this.items;
	}

	protected void m_6520_(NonNullList<ItemStack> pItems) {
		this.items = pItems;
	}

	protected Component m_6820_() {
		return Component.m_237115_("container.barrel");
	}

	protected AbstractContainerMenu m_6555_(int pId, Inventory pPlayer) {
		return ChestMenu.m_39237_(pId, pPlayer, this);
	}

	/**
	 * Only counted when f_58859_ is false and the player check returns false; otherwise the
	 * counter and the block state stay unchanged.
	 */
	public void m_5856_(Player pPlayer) {
		if (!this.f_58859_ && !pPlayer.m_5833_()) {
			this.openersCounter.m_155452_(pPlayer, this.m_58904_(), this.m_58899_(), this.m_58900_());
		}

	}

	public void m_5785_(Player pPlayer) {
		if (!this.f_58859_ && !pPlayer.m_5833_()) {
			this.openersCounter.m_155468_(pPlayer, this.m_58904_(), this.m_58899_(), this.m_58900_());
		}

	}

	/**
	 * Hands the counter the current level, position and state, so it can compare its count with
	 * the players it still sees.
	 */
	public void recheckOpen() {
		if (!this.f_58859_) {
			this.openersCounter.m_155476_(this.m_58904_(), this.m_58899_(), this.m_58900_());
		}

	}

	/**
	 * Sets the OPEN property of the block at this entity's position.
	 */
	void updateBlockState(BlockState pState, boolean pOpen) {
		// Writes through the level, so the change reaches the world and not just the passed-in
		// state copy.
		this.f_58857_.m_7731_(this.m_58899_(), pState.m_61124_(BarrelBlock.f_49043_, pOpen), 3);
	}
	/**
	 * @param pSound Sound to play when barrel opens/closes
	 */
	void playSound(BlockState pState, SoundEvent pSound) {
		// Moves the sound from the block centre half a block along the facing normal, onto the
		// front face; at (10, 64, 5) facing east the normal is (1, 0, 0), giving 11.0, 64.5, 5.5.
		Vec3i normal = pState.m_61143_(Test9SlotStorageBlock.FACING).m_122436_();
		double x = this.f_58858_.m_123341_() + 0.5D + normal.m_123341_() / 2.0D;
		double y = this.f_58858_.m_123342_() + 0.5D + normal.m_123342_() / 2.0D;
		double z = this.f_58858_.m_123343_() + 0.5D + normal.m_123343_() / 2.0D;
		// Volume is 0.5 and the pitch is a random value times 0.1 plus 0.9; a random 0.5 gives
		// 0.95.
		this.f_58857_.m_6263_(null, x, y, z, pSound, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
	}



}
