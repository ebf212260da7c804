/*
 * Registers two block-entity types through a Forge deferred register, each built from an entity
 * constructor and one valid block. The block lookup sits inside each supplier, so it runs only
 * when Forge fills the block-entity registry, after the blocks exist; reading ModBlocks entries
 * while this class loads would fail.
 */
package net.talratix.industrialhellscape.block.special_blocks_properties;

import net.talratix.industrialhellscape.IndustrialHellscape;
import net.talratix.industrialhellscape.block.ModBlocks;
import net.talratix.industrialhellscape.block.modded_block_classes.DeprecatedStorageBlocks.Storage18SlotBlockEntity;
import net.talratix.industrialhellscape.block.special_blocks.StorageBlock.TestStorage9SlotBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, IndustrialHellscape.MOD_ID);

    public static final RegistryObject<BlockEntityType<TestStorage9SlotBlockEntity>> STORAGE_9_BLOCK_ENTITY = BLOCK_ENTITIES.register("storage_9_block_entity",
            () -> BlockEntityType.Builder.m_155273_(TestStorage9SlotBlockEntity::new, ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<Storage18SlotBlockEntity>> STORAGE_18_BLOCK_ENTITY = BLOCK_ENTITIES.register("storage_18_block_entity",
            () -> BlockEntityType.Builder.m_155273_(Storage18SlotBlockEntity::new, ModBlocks.TEST_9_SLOT_STORAGE_BLOCK.get()).m_58966_(null));

    /**
     * Needs the mod event bus, and ModBlocks must be registered as well, or the block lookups in
     * the suppliers fail.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
