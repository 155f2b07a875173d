package solneto;

import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Apple tree leaves that bear no fruit; otherwise they are oak's. */
public class AppleLeavesPlainBlock extends TintedParticleLeavesBlock {
	public AppleLeavesPlainBlock(float leafParticleChance, BlockBehaviour.Properties properties) {
		super(leafParticleChance, properties);
	}
}
