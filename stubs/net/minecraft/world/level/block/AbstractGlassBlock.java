// Stand-in for Minecraft's AbstractGlassBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class AbstractGlassBlock extends Block {
	protected AbstractGlassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
