/*
 * Declares the mod's four blocks in a Forge deferred register and gives each one a block item of
 * the same id in ModItems.ITEMS. The suppliers build blocks and items only when Forge fills each
 * registry, so a RegistryObject's get() works only after that. The item entries are added as soon
 * as this class loads, which the mod constructor causes by calling register.
 */
package net.talratix.industrialhellscape.block;

import java.util.function.Supplier;

import net.talratix.industrialhellscape.IndustrialHellscape;
import net.talratix.industrialhellscape.block.modded_block_classes.Experimental.CassettePlayerBlock;
import net.talratix.industrialhellscape.block.modded_block_classes.SimpleTextureToggleBlock;
import net.talratix.industrialhellscape.block.special_blocks.SimpleVerticalorHorizontalBlock;
import net.talratix.industrialhellscape.block.special_blocks.StorageBlock.Test9SlotStorageBlock;
import net.talratix.industrialhellscape.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Ids made here fall in the mod's namespace, so cassette_player becomes
     * industrialhellscape:cassette_player.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, IndustrialHellscape.MOD_ID);

    public static final RegistryObject<Block> SIMPLE_TEXTURE_TOGGLE_BLOCK = registerBlock("simple_texture_toggle_block",
            () -> new SimpleTextureToggleBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SIMPLE_VERTICAL_OR_HORIZONTAL_BLOCK = registerBlock("simple_vertical_or_horizontal_block",
            () -> new SimpleVerticalorHorizontalBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CASSETTE_PLAYER = registerBlock("cassette_player",
            () -> new CassettePlayerBlock(BlockBehaviour.Properties.m_284310_()));
    // The hitbox is given facing north.
    public static final RegistryObject<Block> TEST_9_SLOT_STORAGE_BLOCK = registerBlock("test_9_slot_storage_block",
            () -> new Test9SlotStorageBlock(BlockBehaviour.Properties.m_284310_(), Block.m_49796_(0, 0, 8, 16, 16, 16)));

    // Each block gets a block item under the same name.
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // registered.get() runs inside the item supplier, which works because Forge fills the
        // block registry before the item registry.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Without this call the blocks are never registered, and the block items' suppliers fail when
     * they call get().
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
