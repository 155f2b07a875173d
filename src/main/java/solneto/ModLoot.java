/*
 * Adds a tomato seed drop to the vanilla short and tall grass loot tables through the loot table
 * modify event; register installs a listener that compares each table's identifier and appends one
 * pool on a match.
 */
package solneto;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** Loot additions through the standard LootTableEvents API. */
public final class ModLoot {
	private ModLoot() {}

	private static final Identifier SHORT_GRASS =
			Identifier.fromNamespaceAndPath("minecraft", "blocks/short_grass");
	private static final Identifier TALL_GRASS =
			Identifier.fromNamespaceAndPath("minecraft", "blocks/tall_grass");

	/**
	 * One in eight, so the pool drops seeds on 12.5% of breaks.
	 */
	private static final float SEED_CHANCE = 1.0f / 8.0f;

	public static void register() {
		// The listener reads ModItems.TOMATO_SEEDS, so ModItems.init must run before loot tables
		// load.
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			Identifier id = key.identifier();
			if (id.equals(SHORT_GRASS) || id.equals(TALL_GRASS)) {
				tableBuilder.withPool(LootPool.lootPool()
						.setRolls(ConstantValue.exactly(1))
						.when(LootItemRandomChanceCondition.randomChance(SEED_CHANCE))
						.add(LootItem.lootTableItem(ModItems.TOMATO_SEEDS)));
			}
		});
	}
}
