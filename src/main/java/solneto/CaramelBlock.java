package solneto;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Caramel is sticky: walking and jumping on it are slowed as on honey. */
public class CaramelBlock extends Block {
	public CaramelBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public float getSpeedFactor() {
		return 0.4f;
	}

	@Override
	public float getJumpFactor() {
		return 0.5f;
	}
}
