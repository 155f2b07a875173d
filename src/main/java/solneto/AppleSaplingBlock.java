/*
 * Builds a sapling whose tree grower offers a single tree, the configured feature
 * solneto:apple_tree, so what grows is whatever that worldgen data entry defines.
 */
package solneto;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class AppleSaplingBlock extends SaplingBlock {
	/**
	 * The tree's shape is not in code: this key only points into the configured-feature registry,
	 * which the data file worldgen/configured_feature/apple_tree.json fills.
	 */
	public static final ResourceKey<ConfiguredFeature<?, ?>> APPLE_TREE =
			ResourceKey.create(Registries.CONFIGURED_FEATURE, SolneTo.id("apple_tree"));
	// Only the one tree: no mega tree and no flowering variant.
	public static final TreeGrower APPLE =
			new TreeGrower("apple", Optional.empty(), Optional.of(APPLE_TREE), Optional.empty());

	public AppleSaplingBlock(BlockBehaviour.Properties properties) {
		super(APPLE, properties);
	}
}
