// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block CLAY = block(0.6f), OAK_LOG = block(2f), OAK_LEAVES = block(0.2f), OAK_SAPLING = block(0f),
			OAK_PLANKS = block(2f), OAK_WOOD = block(2f), STRIPPED_OAK_LOG = block(2f), STRIPPED_OAK_WOOD = block(2f),
			OAK_STAIRS = block(2f), OAK_SLAB = block(2f), OAK_FENCE = block(2f), OAK_FENCE_GATE = block(2f),
			OAK_DOOR = block(3f), OAK_TRAPDOOR = block(3f), OAK_BUTTON = block(0.5f), OAK_PRESSURE_PLATE = block(0.5f);

	/**
	 * Sets only destroy time; sound type stays null, unlike the game's blocks.
	 */
	private static Block block(float strength) { return new Block(BlockBehaviour.Properties.of().strength(strength)); }
}
