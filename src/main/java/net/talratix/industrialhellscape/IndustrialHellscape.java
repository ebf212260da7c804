/*
 * Mod entry point: Forge constructs this class for the @Mod id, and the constructor hands the mod
 * event bus to the item, block and block-entity registers so their entries are created when
 * registration runs.
 */
package net.talratix.industrialhellscape;

import net.talratix.industrialhellscape.block.ModBlocks;
import net.talratix.industrialhellscape.block.special_blocks_properties.ModBlockEntities;
import net.talratix.industrialhellscape.item.ModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(IndustrialHellscape.MOD_ID)
public class IndustrialHellscape {
    public static final String MOD_ID = "industrialhellscape";

    public IndustrialHellscape() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
    }
}
