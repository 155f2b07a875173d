// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public static final int UPDATE_ALL = 3;
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(Properties properties) { super(properties); }
	public BlockState defaultBlockState() { return defaultBlockState; }

	// The stand-in's states hold no properties to carry over.
	public BlockState withPropertiesOf(BlockState state) { return defaultBlockState; }
	public float getSpeedFactor() { return 1.0f; }
	public float getJumpFactor() { return 1.0f; }
	/**
	 * Records the stack in level.drops; the game spawns an item entity.
	 */
	public static void popResource(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }
}
