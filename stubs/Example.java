// The example: loads the mod, then places and right-clicks each of its blocks once.
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.talratix.industrialhellscape.IndustrialHellscape;

public class Example {
	public static void main(String[] args) throws Exception {
		FMLJavaModLoadingContext.load(IndustrialHellscape.class);
		System.out.println("items: " + ForgeRegistries.ITEMS.keySet() + "\nblock entity types: " + ForgeRegistries.BLOCK_ENTITY_TYPES.keySet());
		Level level = new Level(false);
		Player player = new Player();
		player.mainHand = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation("industrialhellscape:inhell_haven_device")), 1);
		int x = 0;
		for (ResourceLocation id : ForgeRegistries.BLOCKS.keySet()) {
			BlockPos pos = new BlockPos(x++, 64, 0);
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get(id), 1);
			if (id.path().equals("cassette_player")) {
				stack.tag = new CompoundTag();
				stack.tag.m_128365_("BlockEntityTag", new CompoundTag());
				stack.tag.m_128469_("BlockEntityTag").m_128365_("RecordItem", new ItemStack(Items.MUSIC_DISC_13, 1).save(new CompoundTag()));
			}
			level.place(player, stack, pos);
			System.out.println(id + ": placed " + level.getBlockState(pos).values() + ", right-click " + level.use(player, pos) + " -> " + level.getBlockState(pos).values());
		}
		System.out.println("sounds: " + level.sounds + "\ndrops: " + level.drops.size() + ", menu: " + player.f_36096_.getClass().getSimpleName());
	}
}
