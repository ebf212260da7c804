/*
 * Block entity that keeps an 18-slot item inventory, saves it inside a mod-named compound of its
 * data and reads it back from the same keys. Every slot change marks the entity changed, so the
 * next save includes the new contents. Other code reaches the inventory through the Forge
 * item-handler capability, served from one shared LazyOptional that is invalidated along with the
 * entity's capabilities, or through the two getters.
 */
package net.talratix.industrialhellscape.block.modded_block_classes.DeprecatedStorageBlocks;

import net.talratix.industrialhellscape.block.special_blocks_properties.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Storage18SlotBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Declared above the inventory because fields initialize in order: with the inventory declared
     * first, both would still be 0 and the handler would get 0 slots. Here 3 * 6 gives 18 slots,
     * fixed at construction, so changing these later does not resize the handler.
     */
    private int rows = 3;
    private int columns = 6;

    private static final Component TITLE = Component.m_237115_("gui.industrialhellscape.inventory_menu");

    // ItemStackHandler takes the number of slots as its argument
    private final ItemStackHandler inventory = new ItemStackHandler(rows * columns) {
                @Override
                protected void onContentsChanged(int slot) {
                    super.onContentsChanged(slot);
                    // Marking the outer block entity changed after each slot edit is what makes
                    // the next save include the edit.
                    Storage18SlotBlockEntity.this.m_6596_();
            }
    };

    private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> this.inventory);

    // Constructor
    public Storage18SlotBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STORAGE_18_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag nbt) {
        super.m_142466_(nbt);
        // Reads the same nested layout the save writes, a mod compound holding an Inventory
        // compound, so the two key strings must stay in step with the save method.
        CompoundTag modData = nbt.m_128469_("industrialhellscape");
        inventory.deserializeNBT(modData.m_128469_("Inventory"));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag nbt) {
        super.m_183515_(nbt);
        CompoundTag modData = new CompoundTag();
        modData.m_128365_("Inventory", inventory.serializeNBT());
        nbt.m_128365_("industrialhellscape", modData);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Hands out the one shared handler for the item-handler capability on every side,
        // including a null side, unless the entity's removed flag is set; every other capability
        // goes to the parent.
        if (!this.f_58859_ && cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.optional.invalidate(); // Invalidate the LazyOptional instance
    }

    public LazyOptional<ItemStackHandler> getOptional() {
        return optional;
    }

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return TITLE;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pPlayerInventory, Player pPlayer) {
        return null;
    }


}
