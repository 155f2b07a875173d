package solneto;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Apple tree leaves with an apple to pick by hand. */
public class AppleLeavesBlock extends AppleLeavesPlainBlock {
	public AppleLeavesBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
		super(leafParticleChance, properties);
	}

	// Overrides the game's BlockBehaviour.useWithoutItem.
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
			Player player, BlockHitResult hitResult) {
		Block.popResource(level, pos, new ItemStack(Items.APPLE));
		// The picked leaves stay part of the tree, so their state (such as distance) carries over.
		level.setBlock(pos, ModItems.APPLE_LEAVES.withPropertiesOf(state), Block.UPDATE_ALL);
		return InteractionResult.SUCCESS;
	}
}
