/*
 * Starts the mod once through StandInLoader, captures everything printed meanwhile, and then
 * checks that text along with the static registries the start filled. Many tests match exact lines
 * from the loader's report of creative-tab contents and loot-table changes, so a change to that
 * report's wording or number formats breaks them. Other tests read registry entries, item and
 * block properties and the Fabric registry tables directly. Every test shares the one start and
 * the same static registries, so anything one test changes is seen by the rest. The last test
 * scans the mod's JSON data files for ids and requires each one outside the minecraft namespace to
 * name a registered block or item.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import java.util.regex.*;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.registry.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import standin.StandInLoader;

// Starts the mod once, as the registries are static.
class SolneToTest {
	/**
	 * Holds all output of start(); it is never cleared, so every test searches the whole report.
	 */
	private static final ByteArrayOutputStream shown = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		PrintStream out = System.out, err = System.err;
		System.setOut(new PrintStream(shown, true));
		// stderr goes to the same buffer, so lines printed to either stream can be matched.
		System.setErr(System.out);
		try {
			StandInLoader.main(new String[0]);
		} finally {
			// Restored in finally so the console works again even when the start throws.
			System.setOut(out);
			System.setErr(err);
		}
	}

	private static void assertShown(String lines) {
		// The appended newline means the expected text must run to a line's end: the plain
		// cooked_fox_meat line would not match if effects followed it. On failure the whole
		// captured output is the message.
		assertTrue(shown.toString().contains(lines + "\n"), shown::toString);
	}

	private static Item.Properties item(String name) {
		// An unregistered name gives null from getValue, so this throws NullPointerException
		// rather than failing an assertion.
		return BuiltInRegistries.ITEM.getValue(SolneTo.id(name)).properties;
	}

	@Test
	void startRegistersEverything() {
		assertShown("[SolneTo] Registered meat items for every meatless animal.");
		// These registries start empty, so the counts are the mod's own entries alone; adding an
		// item or block means updating them.
		assertEquals(85, BuiltInRegistries.ITEM.keySet().size());
		assertEquals(19, BuiltInRegistries.BLOCK.keySet().size());
	}

	@Test
	void meatsTakeTheModifier() {
		// Saturation 7.2 with nutrition 6 implies a modifier of 0.6, since the builder stores
		// nutrition × modifier × 2 = 6 × 0.6 × 2.
		assertShown("  solneto:cooked_fox_meat: nutrition 6, saturation 7.2, eaten in 1.6 s");
		assertShown("  solneto:hoglin_meat: nutrition 6, saturation 7.2, eaten in 1.6 s\n"
				+ "  solneto:cooked_hoglin_meat: nutrition 4, saturation 2.0, eaten in 1.6 s");
		assertEquals(64, item("cooked_hoglin_meat").maxStackSize);
	}

	@Test
	void foodBKeepsTheSaturation() {
		// 4.8 = 4 × 0.6 × 2 by the same rule.
		assertShown("  solneto:cooked_frog_leg: nutrition 4, saturation 4.8, eaten in 1.6 s");
		assertTrue(item("warden_meat").food.canAlwaysEat());
	}

	@Test
	void eatingEffects() {
		// Durations are in ticks: 300 ticks is 15 s at 20 ticks per second.
		assertShown("  solneto:frog_leg: nutrition 1, saturation 0.6, eaten in 1.6 s, gives hunger for 300 ticks, amplifier 0, chance 0.3");
		assertShown("  solneto:cooked_axolotl_meat: nutrition 5, saturation 6.0, eaten in 1.6 s, removes mining_fatigue,"
				+ " gives regeneration for 100 ticks, amplifier 0, chance 1.0");
		// Effects print in the order they were added, since the consumable keeps them as a list.
		assertShown("  solneto:warden_meat: nutrition 0, saturation 0.0, eaten in 1.6 s, gives wither for 600 ticks, amplifier 2,"
				+ " chance 1.0, gives darkness for 600 ticks, amplifier 0, chance 1.0");
		// 3.2 s is twice the default 1.6 s, so this item sets its own eating time.
		assertShown("  solneto:cooked_ravager_meat: nutrition 8, saturation 9.6, eaten in 3.2 s");
	}

	@Test
	void tomatoSoupLeavesABowl() {
		assertSame(Items.BOWL, item("tomato_soup").usingConvertsTo);
		assertEquals(16, item("tomato_soup").maxStackSize);
	}

	@Test
	void creativeTabListsEveryItemInOrder() {
		// fox_meat must be the first item the tab's generator gives, right under the header line.
		assertShown("Creative tab solneto:meats, title itemGroup.solneto.food, icon solneto:cooked_horse_meat\n"
				+ "  solneto:fox_meat: nutrition 2, saturation 0.8, eaten in 1.6 s");
		List<Identifier> listed = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(SolneTo.id("meats")).getDisplayItems().stream()
				.map(stack -> stack.getItem().properties.id.identifier()).toList();
		// The tab must list every registered item in registration order, because the registry
		// keeps insertion order.
		assertEquals(List.copyOf(BuiltInRegistries.ITEM.keySet()), listed);
		assertSame(ModItems.TOMATO_BUSH, ((BlockItem) ModItems.TOMATO_SEEDS).getBlock());
	}

	@Test
	void grassLootGainsTomatoSeeds() {
		for (String grass : List.of("short_grass", "tall_grass")) {
			// 0.125 is a one-in-eight chance for the pool to drop seeds.
			assertShown("Loot table minecraft:blocks/" + grass + " gains 1 pool(s)\n"
					+ "  rolls 1.0, when [LootItemRandomChanceCondition[probability=0.125]], drops [solneto:tomato_seeds]");
		}
		// Other tables must gain nothing, so the loot listener has to check the table key.
		assertShown("Loot table minecraft:blocks/stone gains 0 pool(s)");
	}

	@Test
	void appleWoodStripsAndBurns() {
		assertSame(ModItems.STRIPPED_APPLE_LOG, StrippableBlockRegistry.COPY_STATE.get(ModItems.APPLE_LOG));
		FlammableBlockRegistry fire = FlammableBlockRegistry.getDefaultInstance();
		// Entries are (burn, spread), as the registry's add stores them.
		assertEquals(new FlammableBlockRegistry.Entry(5, 5), fire.entries.get(ModItems.STRIPPED_APPLE_WOOD));
		assertEquals(new FlammableBlockRegistry.Entry(5, 20), fire.entries.get(ModItems.APPLE_FENCE_GATE));
		assertEquals(new FlammableBlockRegistry.Entry(30, 60), fire.entries.get(ModItems.FRUITING_APPLE_LEAVES));
	}

	@Test
	void blocksHaveItemsAndCopyTheGamesBlocks() {
		for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
			Block block = BuiltInRegistries.BLOCK.getValue(id);
			// The tomato bush alone has no same-named item; the seeds place it instead.
			if (block != ModItems.TOMATO_BUSH) assertSame(block, ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock());
		}
		assertEquals(0.5f, ModItems.CARAMEL_BLOCK.properties().destroyTime);
		assertSame(SoundType.SLIME_BLOCK, ModItems.CHOCOLATE_BLOCK.properties().soundType);
		// Oak door's destroy time is 3 in these registries.
		assertEquals(Blocks.OAK_DOOR.properties().destroyTime, ModItems.APPLE_DOOR.properties().destroyTime);
		// 30 ticks is 1.5 s.
		assertEquals(30, ((ButtonBlock) ModItems.APPLE_BUTTON).ticksToStayPressed);
	}

	@Test
	void caramelSlowsWalkingAndJumping() {
		assertEquals(0.4f, ModItems.CARAMEL_BLOCK.getSpeedFactor());
		assertEquals(0.5f, ModItems.CARAMEL_BLOCK.getJumpFactor());
		// Chocolate keeps Block's default of 1.0.
		assertEquals(1.0f, ModItems.CHOCOLATE_BLOCK.getSpeedFactor());
	}

	@Test
	void tomatoBushSeedIsTomatoSeeds() {
		assertSame(ModItems.TOMATO_SEEDS, ((TomatoBushBlock) ModItems.TOMATO_BUSH).getBaseSeedId());
	}

	@Test
	void pickingFruitingLeavesDropsAnApple() {
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 64, 0);
		// Player and hit result are null; the shown useWithoutItem reads neither.
		assertEquals(InteractionResult.SUCCESS, ((AppleLeavesBlock) ModItems.FRUITING_APPLE_LEAVES)
				.useWithoutItem(ModItems.FRUITING_APPLE_LEAVES.defaultBlockState(), level, pos, null, null));
		assertEquals(List.of(Items.APPLE), level.drops.stream().map(ItemStack::getItem).toList());
		// withPropertiesOf here returns APPLE_LEAVES' default state, so only the block is
		// compared.
		assertSame(ModItems.APPLE_LEAVES, level.getBlockState(pos).getBlock());
	}

	@Test
	void saplingGrowsTheAppleTree() {
		var grower = ((AppleSaplingBlock) ModItems.APPLE_SAPLING).treeGrower;
		assertEquals("apple", grower.name());
		assertEquals(SolneTo.id("apple_tree"), grower.tree().get().identifier());
	}

	@Test
	void dataFilesNameOnlyKnownIds() {
		for (String file : List.of("loot_table/blocks/tomato_bush", "worldgen/configured_feature/apple_tree")) {
			// minecraft: ids are the game's own.
			Matcher id = Pattern.compile("\"(?!minecraft:)(\\w+):(\\w+)\"").matcher(JsonParser.parseReader(
					new InputStreamReader(getClass().getResourceAsStream("/data/solneto/" + file + ".json"))).toString());
			// Parsing and reprinting the JSON lets one pattern scan keys and values alike; ids
			// whose path holds a slash or other non-word character are not matched.
			while (id.find()) {
				Identifier named = Identifier.fromNamespaceAndPath(id.group(1), id.group(2));
				// Ids from other registries, such as features, would fail this check.
				assertTrue(BuiltInRegistries.BLOCK.getValue(named) != null || BuiltInRegistries.ITEM.getValue(named) != null, file + " names " + named);
			}
		}
	}
}
