package net.talratix.industrialhellscape.block.modded_block_classes.DeprecatedStorageBlocks;

import static net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER;
import static org.junit.jupiter.api.Assertions.*;

import net.talratix.industrialhellscape.IndustrialHellscape;
import net.talratix.industrialhellscape.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class DeprecatedStorageTest {
	@Test
	void theirSlotsAreHandedOutUntilRemovalAndSurviveSaveAndLoad() throws Exception {
		FMLJavaModLoadingContext.load(IndustrialHellscape.class);
		BlockPos pos = new BlockPos(0, 64, 0);
		Storage18SlotBlockEntity storage = new Storage18SlotBlockEntity(pos, ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get().m_49966_());
		Storage18SlotBlockEntity loaded = new Storage18SlotBlockEntity(pos, storage.m_58900_());
		var handler = storage.getCapability(ITEM_HANDLER, null);
		assertEquals(9, new Storage9SlotBlockEntity(pos, storage.m_58900_()).getCapability(ITEM_HANDLER, null).resolve().orElseThrow().getSlots());
		assertEquals(18, handler.resolve().orElseThrow().getSlots());

		handler.resolve().orElseThrow().insertItem(17, new ItemStack(Items.MUSIC_DISC_13, 1), false);
		CompoundTag saved = new CompoundTag();
		storage.m_183515_(saved);
		loaded.m_142466_(saved);
		assertSame(Items.MUSIC_DISC_13, loaded.getInventory().getStackInSlot(17).m_41720_());

		storage.setRemoved();
		assertTrue(handler.resolve().isEmpty());
		assertTrue(storage.getCapability(ITEM_HANDLER, null).resolve().isEmpty());
	}
}
