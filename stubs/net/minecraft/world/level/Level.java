// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
	/**
	 * Unset positions give null here, air in the game.
	 */
	public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
}
