package solneto;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The tomato crop; its drops are in its loot table. */
public class TomatoBushBlock extends CropBlock {
	public TomatoBushBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	// The bush has no item of its own: its seeds plant it.
	@Override
	protected Item getBaseSeedId() {
		return ModItems.TOMATO_SEEDS;
	}
}
