package net.talratix.industrialhellscape.block.special_blocks.StorageBlock;

import static net.talratix.industrialhellscape.block.special_blocks.StorageBlock.Test9SlotStorageBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.talratix.industrialhellscape.IndustrialHellscape;
import net.talratix.industrialhellscape.block.ModBlocks;
import net.talratix.industrialhellscape.block.special_blocks_properties.RotationHelper;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class StorageBlockTest {
	final Level level = new Level(false);
	final Player player = new Player();
	final BlockPos pos = new BlockPos(2, 64, 5);

	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.load(IndustrialHellscape.class);
	}

	TestStorage9SlotBlockEntity place() {
		level.players.add(player);
		level.place(player, new ItemStack(new BlockItem(ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get(), null), 1), pos);
		return (TestStorage9SlotBlockEntity) level.m_7702_(pos);
	}

	boolean open() {
		return level.getBlockState(pos).m_61143_(OPEN);
	}

	@Test
	void placedItFacesThePlayerAndIsWaterloggedOnlyInASource() {
		player.facing = Direction.EAST;
		place();
		assertEquals(Direction.WEST, level.getBlockState(pos).m_61143_(FACING));
		assertFalse(open() || level.getBlockState(pos).m_61143_(BlockStateProperties.f_61362_));
		level.m_7731_(pos, Blocks.WATER.m_49966_(), 3);
		place();
		assertEquals(Fluids.f_76193_.m_76068_(false), level.m_6425_(pos));
	}

	@Test
	void itsHitboxTurnsWithItsFacing() {
		for (Direction facing : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
			assertEquals(RotationHelper.rotateVoxelHorizontal(facing, Block.m_49796_(0, 0, 8, 16, 16, 16)), ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get()
					.m_5940_(ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get().m_49966_().m_61124_(FACING, facing), level, pos, null));
		}
	}

	@Test
	void itOpensLikeABarrelUntilTheLastViewerCloses() {
		Player other = new Player();
		TestStorage9SlotBlockEntity storage = place();
		level.use(player, pos);
		level.use(other, pos);
		assertSame(storage, ((ChestMenu) player.f_36096_).m_39261_());
		assertEquals(List.of(new Level.Sound(SoundEvents.f_11725_, 2.5, 64.5, 6)), level.sounds);
		player.closeContainer();
		assertTrue(open());
		other.closeContainer();
		assertFalse(open());
		assertEquals(new Level.Sound(SoundEvents.f_11724_, 2.5, 64.5, 6), level.sounds.get(1));
	}

	@Test
	void spectatorsAndViewersWhoLeftDoNotKeepItOpen() {
		TestStorage9SlotBlockEntity storage = place();
		player.spectator = true;
		level.use(player, pos);
		assertFalse(open());
		player.spectator = false;
		level.use(player, pos);
		player.f_36096_ = null;
		storage.recheckOpen();
		assertFalse(open());
	}

	@Test
	void itsSlotsOrItsLootTableSurviveSaveAndLoad() {
		TestStorage9SlotBlockEntity storage = place();
		storage.m_7086_().set(8, new ItemStack(Items.MUSIC_DISC_13, 1));
		CompoundTag saved = new CompoundTag();
		storage.m_183515_(saved);
		storage.m_142466_(saved);
		assertSame(Items.MUSIC_DISC_13, storage.m_7086_().get(8).m_41720_());
		saved.m_128365_("LootTable", "minecraft:chests/simple_dungeon");
		storage.m_142466_(saved);
		assertTrue(storage.m_7086_().get(8).isEmpty());
		CompoundTag resaved = new CompoundTag();
		storage.m_183515_(resaved);
		assertEquals(List.of(true, false), List.of(resaved.m_128441_("LootTable"), resaved.m_128441_("Items")));
	}
}
