/*
 * Loads the mod once, then drives each block through a Level by placing, clicking with Level.use,
 * ticking or replacing it. Each test checks block-state properties, interaction results and the
 * sounds and drops the level records. A level is server-side unless built with true, so a handled
 * click returns CONSUME there and SUCCESS only on a client level.
 */
package net.talratix.industrialhellscape;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER;
import static net.talratix.industrialhellscape.block.special_blocks.StorageBlock.Test9SlotStorageBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.talratix.industrialhellscape.block.ModBlocks;
import net.talratix.industrialhellscape.block.modded_block_classes.DeprecatedStorageBlocks.*;
import net.talratix.industrialhellscape.block.modded_block_classes.Experimental.CassettePlayerBlock;
import net.talratix.industrialhellscape.block.modded_block_classes.SimpleTextureToggleBlock;
import net.talratix.industrialhellscape.block.special_blocks.SimpleVerticalorHorizontalBlock;
import net.talratix.industrialhellscape.block.special_blocks.StorageBlock.TestStorage9SlotBlockEntity;
import net.talratix.industrialhellscape.block.special_blocks_properties.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class IndustrialHellscapeTest {
	static final RecordItem DISC = (RecordItem) Items.MUSIC_DISC_13;
	/**
	 * JUnit makes a new instance for every test, so each test starts with an empty level, a new
	 * player and empty sound and drop lists, while the registries filled in loadMod are shared.
	 */
	final Level level = new Level(false);
	final Player player = new Player();
	final BlockPos pos = new BlockPos(2, 64, 5);

	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.load(IndustrialHellscape.class);
	}

	static ItemStack stack(String name) {
		return new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(IndustrialHellscape.MOD_ID, name)), 1);
	}

	<T extends Comparable<T>> T value(Property<T> property) {
		return level.getBlockState(pos).m_61143_(property);
	}

	CassettePlayerBlock cassette() {
		return (CassettePlayerBlock) ModBlocks.CASSETTE_PLAYER.get();
	}

	TestStorage9SlotBlockEntity placeStorage() {
		level.players.add(player);
		level.place(player, stack("test_9_slot_storage_block"), pos);
		return (TestStorage9SlotBlockEntity) level.m_7702_(pos);
	}

	void placeCassette(Player placer, boolean withDisc) {
		ItemStack stack = stack("cassette_player");
		// The disc goes under BlockEntityTag; Level.place loads that tag into the new block entity
		// after setting the block and before the placement hook runs.
		if (withDisc) {
			stack.tag = new CompoundTag();
			stack.tag.m_128365_("BlockEntityTag", new CompoundTag());
			stack.tag.m_128469_("BlockEntityTag").m_128365_("RecordItem", new ItemStack(DISC, 1).save(new CompoundTag()));
		}
		level.place(placer, stack, pos);
	}

	@Test
	void loadingRegistersTheDeviceBlocksAndBlockEntityTypes() {
		assertNotNull(stack("inhell_haven_device").m_41720_());
		// Each id must give the very block its block item wraps, as registerBlock pairs them.
		for (String name : List.of("simple_texture_toggle_block", "simple_vertical_or_horizontal_block", "cassette_player", "test_9_slot_storage_block")) {
			assertSame(ForgeRegistries.BLOCKS.get(new ResourceLocation("industrialhellscape", name)), ((BlockItem) stack(name).m_41720_()).block);
		}
		// The types must appear exactly in registration order, 9-slot first.
		assertEquals(List.of(ModBlockEntities.STORAGE_9_BLOCK_ENTITY.get(), ModBlockEntities.STORAGE_18_BLOCK_ENTITY.get()),
				List.copyOf(ForgeRegistries.BLOCK_ENTITY_TYPES.values()));
	}

	@Test
	void rotationTurnsTheNorthShapeClockwise() {
		// A quarter turn maps x to 1 - z and z to x. The box x 0..0.25, z 0..0.5 becomes x 0.5..1,
		// z 0..0.25 for east, then x 0.75..1, z 0.5..1 for south, and x 0..0.5, z 0.75..1 for
		// west.
		var north = Shapes.m_83048_(0, 0, 0, 0.25, 1, 0.5);
		assertEquals(Shapes.m_83048_(0.5, 0, 0, 1, 1, 0.25), RotationHelper.rotateVoxelHorizontal(Direction.EAST, north));
		assertEquals(Shapes.m_83048_(0.75, 0, 0.5, 1, 1, 1), RotationHelper.rotateVoxelHorizontal(Direction.SOUTH, north));
		assertEquals(Shapes.m_83048_(0, 0, 0.75, 0.5, 1, 1), RotationHelper.rotateVoxelHorizontal(Direction.WEST, north));
	}

	@Test
	void textureToggleFlipsWithACompatibleTool() {
		level.place(player, stack("simple_texture_toggle_block"), pos);
		player.mainHand = stack("inhell_haven_device");
		// With the device in the main hand the click is consumed, ALT_STATE flips, and a click
		// sounds at the block position itself, not at its centre.
		assertEquals(CONSUME, level.use(player, pos));
		assertTrue(value(SimpleTextureToggleBlock.ALT_STATE));
		assertEquals("[Sound[sound=SoundEvent[name=click], x=2.0, y=64.0, z=5.0]]", level.sounds.toString());
		level.use(player, pos);
		assertFalse(value(SimpleTextureToggleBlock.ALT_STATE));
	}

	@Test
	void toolRules() {
		level.place(player, stack("simple_texture_toggle_block"), pos);
		player.mainHand = stack("cassette_player");
		// The cassette_player item does not act as a tool here: the result is PASS and no sound
		// plays.
		assertEquals(PASS, level.use(player, pos));
		assertTrue(level.sounds.isEmpty());
		// The device still works from the off hand, even though Level.use always reports the main
		// hand.
		player.offHand = stack("inhell_haven_device");
		level.use(player, pos);
		assertTrue(value(SimpleTextureToggleBlock.ALT_STATE));
		Level client = new Level(true);
		client.place(player, stack("simple_texture_toggle_block"), pos);
		// A client level returns SUCCESS for the same click.
		assertEquals(SUCCESS, client.use(player, pos));
	}

	@Test
	void verticalOrHorizontalTurnsWithTheDevice() {
		player.facing = Direction.EAST;
		level.place(player, stack("simple_vertical_or_horizontal_block"), pos);
		assertEquals(PASS, level.use(player, pos));
		// Placed while the player faces east, the block starts HORIZONTAL, and the empty-handed
		// click returned PASS without changing it.
		assertEquals(VerticalOrHorizontalState.HORIZONTAL, value(SimpleVerticalorHorizontalBlock.VERTICALORHORIZONTAL));
		player.mainHand = stack("inhell_haven_device");
		level.use(player, pos);
		assertEquals(VerticalOrHorizontalState.VERTICAL, value(SimpleVerticalorHorizontalBlock.VERTICALORHORIZONTAL));
		player.offHand = player.mainHand;
		// With the device in the off hand and an empty main hand, the click toggles the block
		// back.
		player.mainHand = ItemStack.f_41583_;
		level.use(player, pos);
		assertEquals(VerticalOrHorizontalState.HORIZONTAL, value(SimpleVerticalorHorizontalBlock.VERTICALORHORIZONTAL));
	}

	@Test
	void plainCassettePlayerIsIdle() {
		placeCassette(player, false);
		assertFalse(value(CassettePlayerBlock.HAS_RECORD));
		// Without a disc there is no ticker, and both queries must return 0.
		assertNull(cassette().m_142354_(level, level.getBlockState(pos), level.m_7702_(pos).type));
		assertEquals(0, cassette().m_6378_(null, level, pos, null) + cassette().m_6782_(null, level, pos));
		assertEquals(PASS, level.use(player, pos));
	}

	@Test
	void cassettePlayerPlaysItsDiscUntilItEndsOrIsTakenOut() {
		placeCassette(null, true);
		assertTrue(value(CassettePlayerBlock.HAS_RECORD));
		assertEquals(DISC.m_43049_(), cassette().m_6782_(null, level, pos));
		// The loop runs lengthInTicks - 1 ticks, 3559 for this disc, and the value is still 15;
		// the tick that brings the total to 3560 drops it to 0.
		for (int tick = 1; tick < DISC.lengthInTicks; tick++) {
			level.tick();
		}
		assertEquals(15, cassette().m_6378_(null, level, pos, null));
		level.tick();
		assertEquals(0, cassette().m_6378_(null, level, pos, null));
		// A click after the disc has ended still ejects it into the level's drops and clears
		// HAS_RECORD.
		assertEquals(CONSUME, level.use(player, pos));
		assertSame(DISC, level.drops.get(0).m_41720_());
		assertFalse(value(CassettePlayerBlock.HAS_RECORD));
	}

	@Test
	void onlyReplacingTheCassettePlayerDropsItsDisc() {
		placeCassette(player, true);
		var jukebox = level.m_7702_(pos);
		// Changing only HAS_RECORD keeps the same block, so the same block entity stays and
		// nothing drops.
		level.m_7731_(pos, level.getBlockState(pos).m_61124_(CassettePlayerBlock.HAS_RECORD, false), 3);
		assertSame(jukebox, level.m_7702_(pos));
		assertTrue(level.drops.isEmpty());
		// Replacing it with another block drops the disc, through the removal call that Level
		// makes on the old block.
		level.m_7731_(pos, ModBlocks.SIMPLE_TEXTURE_TOGGLE_BLOCK.get().m_49966_(), 3);
		assertSame(DISC, level.drops.get(0).m_41720_());
	}

	@Test
	void storagePlacedFacesThePlayerAndIsWaterloggedOnlyInASource() {
		player.facing = Direction.EAST;
		placeStorage();
		// The storage faces back toward the player, opposite the player's facing: east gives west.
		assertEquals(Direction.WEST, value(FACING));
		assertFalse(value(OPEN) || value(BlockStateProperties.f_61362_));
		// After placing where water stands, the storage reports the water fluid state.
		level.m_7731_(pos, Blocks.WATER.m_49966_(), 3);
		placeStorage();
		assertEquals(Fluids.f_76193_.m_76068_(false), level.m_6425_(pos));
	}

	@Test
	void storageHitboxTurnsWithItsFacing() {
		Block storage = ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get();
		for (Direction facing : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			assertEquals(RotationHelper.rotateVoxelHorizontal(facing, Block.m_49796_(0, 0, 8, 16, 16, 16)),
					storage.m_5940_(storage.m_49966_().m_61124_(FACING, facing), level, pos, null));
		}
	}

	@Test
	void storageOpensLikeABarrelUntilTheLastViewerCloses() {
		Player other = new Player();
		var storage = placeStorage();
		level.use(player, pos);
		level.use(other, pos);
		assertSame(storage, ((ChestMenu) player.f_36096_).m_39261_());
		// Two viewers produce only one open sound. It plays at the block centre moved half a block
		// along the facing; the default north-facing player places the block facing south, which
		// gives (2.5, 64.5, 6).
		assertEquals(List.of(new Level.Sound(SoundEvents.f_11725_, 2.5, 64.5, 6)), level.sounds);
		player.closeContainer();
		assertTrue(value(OPEN));
		// The storage stays open until the last viewer closes, and the close sound is recorded
		// second.
		other.closeContainer();
		assertFalse(value(OPEN));
		assertEquals(new Level.Sound(SoundEvents.f_11724_, 2.5, 64.5, 6), level.sounds.get(1));
	}

	@Test
	void spectatorsAndViewersWhoLeftDoNotKeepTheStorageOpen() {
		var storage = placeStorage();
		player.spectator = true;
		level.use(player, pos);
		assertFalse(value(OPEN));
		player.spectator = false;
		level.use(player, pos);
		// Dropping the menu directly skips the container's close call, yet recheckOpen must still
		// find no viewer and clear OPEN.
		player.f_36096_ = null;
		storage.recheckOpen();
		assertFalse(value(OPEN));
	}

	@Test
	void storageSlotsOrItsLootTableSurviveSaveAndLoad() {
		var storage = placeStorage();
		storage.setItem(8, new ItemStack(DISC, 1));
		CompoundTag saved = storage.save();
		storage.m_142466_(saved);
		assertSame(DISC, storage.getItem(8).m_41720_());
		// With a LootTable key, loading clears the slots, and saving then writes the loot table in
		// place of Items.
		saved.m_128365_("LootTable", "minecraft:chests/simple_dungeon");
		storage.m_142466_(saved);
		assertTrue(storage.getItem(8).isEmpty());
		assertEquals(List.of(true, false), List.of(storage.save().m_128441_("LootTable"), storage.save().m_128441_("Items")));
	}

	@Test
	void olderStorageEntitiesHandOutTheirSlotsUntilRemovedAndKeepThemOverSaveAndLoad() {
		var storage = new Storage18SlotBlockEntity(pos, null);
		var handler = storage.getCapability(ITEM_HANDLER, null);
		assertEquals(9, new Storage9SlotBlockEntity(pos, null).getCapability(ITEM_HANDLER, null).resolve().orElseThrow().getSlots());
		assertEquals(18, handler.resolve().orElseThrow().getSlots());
		// Slot 17, the last of 18, must survive a save that is loaded into a new entity.
		handler.resolve().orElseThrow().insertItem(17, new ItemStack(DISC, 1), false);
		var loaded = new Storage18SlotBlockEntity(pos, null);
		loaded.m_142466_(storage.save());
		assertSame(DISC, loaded.getInventory().getStackInSlot(17).m_41720_());
		// setRemoved empties the handler already handed out, and every handler requested
		// afterwards.
		storage.setRemoved();
		assertTrue(handler.resolve().isEmpty());
		assertTrue(storage.getCapability(ITEM_HANDLER, null).resolve().isEmpty());
	}
}
