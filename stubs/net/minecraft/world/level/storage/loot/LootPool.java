// Minecraft stand-in
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** Its own builder here. */
public class LootPool {
	/**
	 * Only a constant roll count is accepted; the game takes any number provider.
	 */
	public ConstantValue rolls;
	public final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
	public final List<LootItem> entries = new ArrayList<>();

	public static LootPool lootPool() { return new LootPool(); }
	public LootPool setRolls(ConstantValue rolls) { this.rolls = rolls; return this; }
	public LootPool when(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
	public LootPool add(LootItem entry) { entries.add(entry); return this; }
}
