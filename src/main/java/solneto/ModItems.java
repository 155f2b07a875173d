/*
 * Registers the items, blocks, tomato crop and creative tab defined here in one pass driven by
 * init. Food items are built from nutrition and saturation numbers through small helpers, each
 * block gets a matching BlockItem, and each item created here is appended to a shared list. That
 * list later fills the creative tab in registration order and supplies its fallback icon. The
 * apple wood set copies oak properties and is then wired into stripping and fire spread, so those
 * registry calls must follow the blocks they name. init must run before anything reads the public
 * fields, which stay null until it does.
 */
package solneto;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.SharedConstants;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.item.consume_effects.RemoveStatusEffectsConsumeEffect;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public final class ModItems {
	private ModItems() {}

	/**
	 * Holds every item created by the helpers below, in call order; the creative tab lists them in
	 * this order and uses the first entry as its icon when no other icon is set.
	 */
	private static final List<Item> ITEMS = new ArrayList<>();

	/**
	 * Set by init and null before it runs, so readers such as the loot hook depend on init running
	 * first.
	 */
	public static Block CARAMEL_BLOCK;
	public static Block CHOCOLATE_BLOCK;
	public static Block TOMATO_BUSH;
	public static Item TOMATO_SEEDS;
	public static Block APPLE_LOG;
	public static Block APPLE_LEAVES;
	public static Block FRUITING_APPLE_LEAVES;
	public static Block APPLE_SAPLING;
	public static Block APPLE_WOOD;
	public static Block STRIPPED_APPLE_LOG;
	public static Block STRIPPED_APPLE_WOOD;
	public static Block APPLE_PLANKS;
	public static Block APPLE_STAIRS;
	public static Block APPLE_SLAB;
	public static Block APPLE_FENCE;
	public static Block APPLE_FENCE_GATE;
	public static Block APPLE_DOOR;
	public static Block APPLE_TRAPDOOR;
	public static Block APPLE_BUTTON;
	public static Block APPLE_PRESSURE_PLATE;

	/**
	 * Order matters here: blocks that others depend on come first, stripping and flammability
	 * entries follow the blocks they name, and the creative tab comes last because its contents
	 * and icon come from everything registered before it.
	 */
	public static void init() {
		// --- base animals ---
		meat("fox",     2, 0.2f,  6, 0.6f);
		meat("wolf",    2, 0.2f,  6, 0.6f);
		meat("ocelot",  2, 0.2f,  6, 0.6f);
		meat("turtle",  2, 0.2f,  6, 0.6f);
		meat("goat",    3, 0.3f,  8, 0.8f);
		meat("panda",   3, 0.3f,  8, 0.8f);
		meat("llama",   3, 0.3f,  8, 0.8f);
		meat("donkey",  3, 0.3f,  8, 0.8f);
		meat("mule",    3, 0.3f,  8, 0.8f);
		// Registering cooked_horse_meat through register(String, FoodProperties) is what sets the
		// tab icon.
		meat("horse",   4, 0.4f, 10, 0.8f);
		meat("camel",   4, 0.4f, 10, 0.8f);
		meat("bear",    4, 0.4f, 10, 0.8f);
		meat("piglin",   4, 0.4f, 10, 0.8f);
		register("hoglin_meat",        food(6, 0.6f));
		// Uses the Item.Properties overload; foodB(4, 2.0f) gives modifier 2.0 / (4 * 2) = 0.25.
		register("cooked_hoglin_meat", new Item.Properties()
										.food(foodB(4, 2.0f).build()));

		// --- mob drops ---
		register("tentacle", food(2, 0.2f));
		register("cooked_tentacle", food(5, 0.6f));
		register("honey_apple", food(6, 0.6f));
		registerFood("frog_leg", foodB(1, 0.6f).build(), consume(0f,
				apply(MobEffects.HUNGER, 15, 0, 0.3f)));
		register("cooked_frog_leg", foodB(4, 4.8f).build());
		register("dolphin_meat", foodB(2, 1.2f).build());
		registerFood("cooked_dolphin_meat", foodB(6, 7.2f).build(),
				consume(0f, apply(MobEffects.DOLPHINS_GRACE, 10, 0, 1.0f)));
		register("parrot_meat", foodB(1, 0.4f).build());
		register("cooked_parrot_meat", foodB(3, 3.6f).build());
		registerFood("bat_wing", foodB(1, 0.2f).build(), consume(0f,
				apply(MobEffects.DARKNESS, 5, 0, 0.5f)));
		register("cooked_bat_wing", foodB(2, 1.2f).build());

		// --- rare / nether mobs ---
		registerFood("axolotl_meat", foodB(1, 0.6f).build(),
				consume(0f, apply(MobEffects.POISON, 10, 0, 1.0f)));
		registerFood("cooked_axolotl_meat", foodB(5, 6.0f).build(),
				consume(0f,
						new RemoveStatusEffectsConsumeEffect(MobEffects.MINING_FATIGUE),
						apply(MobEffects.REGENERATION, 5, 0, 1.0f)));
		register("ancient_meat", foodB(4, 2.4f).build());
		register("cooked_ancient_meat", foodB(10, 12.0f).build());
		register("armadillo_meat", foodB(2, 1.2f).build());
		registerFood("cooked_armadillo_meat", foodB(6, 7.2f).build(),
				consume(0f, apply(MobEffects.RESISTANCE, 15, 0, 1.0f)));
		// Nutrition 0 makes foodB return modifier 0 instead of dividing by zero, alwaysEdible lets
		// it be eaten on a full hunger bar, and amplifier 2 means Wither III.
		registerFood("warden_meat", foodB(0, 0.0f).alwaysEdible().build(),
				consume(0f,
						apply(MobEffects.WITHER, 30, 2, 1.0f),
						apply(MobEffects.DARKNESS, 30, 0, 1.0f)));
		registerFood("cooked_warden_meat", foodB(8, 16.0f).build(),
				consume(0f, apply(MobEffects.GLOWING, 60, 0, 1.0f)));
		registerFood("ravager_meat", foodB(3, 1.8f).build(), consume(0f,
				apply(MobEffects.NAUSEA, 10, 0, 1.0f)));
		// A positive consumeSeconds replaces the default eating time with 3.2 seconds; no effect
		// is attached.
		registerFood("cooked_ravager_meat", foodB(8, 9.6f).build(),
				consume(3.2f));
		registerFood("insect_meat", foodB(1, 0.1f).build(),
				consume(0f, apply(MobEffects.HUNGER, 10, 0, 0.8f)));
		register("cooked_insect_meat", foodB(2, 0.8f).build());
		register("hell_meat", foodB(2, 1.2f).build());
		registerFood("cooked_hell_meat", foodB(6, 6.5f).build(),
				consume(0f,
						apply(MobEffects.FIRE_RESISTANCE, 20, 0, 1.0f)));

		// --- farming ---
		register("caramel", new Item.Properties().food(foodB(2, 1.2f).build()));
		// blockProps starts from a full copy of clay's properties, so only strength and sound are
		// overridden here.
		CARAMEL_BLOCK = registerBlock("caramel_block",
				new CaramelBlock(blockProps("caramel_block")
						.strength(0.5f).sound(SoundType.SLIME_BLOCK)));

		register("raw_chocolate_mass", new Item.Properties());
		register("chocolate", new Item.Properties().food(foodB(4, 3.2f).build()));
		CHOCOLATE_BLOCK = registerBlock("chocolate_block",
				new Block(blockProps("chocolate_block")
						.strength(0.8f).sound(SoundType.SLIME_BLOCK)));

		register("tomato", food(4, 0.3f));
		// Eating leaves a bowl behind, and the stack size is capped at 16.
		register("tomato_soup", new Item.Properties()
				.food(foodB(6, 4.0f).build())
				.usingConvertsTo(Items.BOWL)
				.stacksTo(16));
		// The bush gets no BlockItem of its own; the seeds registered on the next line are the
		// item that places it.
		TOMATO_BUSH = registerCrop("tomato_bush");
		TOMATO_SEEDS = registerSeedItem("tomato_seeds", TOMATO_BUSH);

		// --- apple tree and its wood set (full copies of oak)
		APPLE_LOG = registerBlock("apple_log", new RotatedPillarBlock(
				BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).setId(ResourceKey.create(Registries.BLOCK, SolneTo.id("apple_log")))));
		APPLE_LEAVES = registerBlock("apple_leaves", new AppleLeavesPlainBlock(
				0.01f, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).setId(ResourceKey.create(Registries.BLOCK, SolneTo.id("apple_leaves")))));
		FRUITING_APPLE_LEAVES = registerBlock("fruiting_apple_leaves", new AppleLeavesBlock(
				0.01f, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).setId(ResourceKey.create(Registries.BLOCK, SolneTo.id("fruiting_apple_leaves")))));
		APPLE_SAPLING = registerBlock("apple_sapling", new AppleSaplingBlock(
				BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).setId(ResourceKey.create(Registries.BLOCK, SolneTo.id("apple_sapling")))));

		APPLE_PLANKS = registerBlock("apple_planks", new Block(woodProps(Blocks.OAK_PLANKS, "apple_planks")));
		APPLE_WOOD = registerBlock("apple_wood", new RotatedPillarBlock(woodProps(Blocks.OAK_WOOD, "apple_wood")));
		STRIPPED_APPLE_LOG = registerBlock("stripped_apple_log", new RotatedPillarBlock(woodProps(Blocks.STRIPPED_OAK_LOG, "stripped_apple_log")));
		STRIPPED_APPLE_WOOD = registerBlock("stripped_apple_wood", new RotatedPillarBlock(woodProps(Blocks.STRIPPED_OAK_WOOD, "stripped_apple_wood")));
		// Stairs take the planks' default state, so APPLE_PLANKS must already be registered.
		APPLE_STAIRS = registerBlock("apple_stairs", new StairBlock(APPLE_PLANKS.defaultBlockState(), woodProps(Blocks.OAK_STAIRS, "apple_stairs")) {});
		APPLE_SLAB = registerBlock("apple_slab", new SlabBlock(woodProps(Blocks.OAK_SLAB, "apple_slab")));
		APPLE_FENCE = registerBlock("apple_fence", new FenceBlock(woodProps(Blocks.OAK_FENCE, "apple_fence")));
		APPLE_FENCE_GATE = registerBlock("apple_fence_gate", new FenceGateBlock(WoodType.OAK, woodProps(Blocks.OAK_FENCE_GATE, "apple_fence_gate")));
		APPLE_DOOR = registerBlock("apple_door", new DoorBlock(BlockSetType.OAK, woodProps(Blocks.OAK_DOOR, "apple_door")) {});
		APPLE_TRAPDOOR = registerBlock("apple_trapdoor", new TrapDoorBlock(BlockSetType.OAK, woodProps(Blocks.OAK_TRAPDOOR, "apple_trapdoor")) {});
		APPLE_BUTTON = registerBlock("apple_button", new ButtonBlock(BlockSetType.OAK, 30, woodProps(Blocks.OAK_BUTTON, "apple_button")) {});
		APPLE_PRESSURE_PLATE = registerBlock("apple_pressure_plate", new PressurePlateBlock(BlockSetType.OAK, woodProps(Blocks.OAK_PRESSURE_PLATE, "apple_pressure_plate")) {});
		// Axe stripping swaps the log for its stripped form while copying the block state, so the
		// axis is kept; both blocks must already exist.
		StrippableBlockRegistry.registerCopyState(APPLE_LOG, STRIPPED_APPLE_LOG);
		StrippableBlockRegistry.registerCopyState(APPLE_WOOD, STRIPPED_APPLE_WOOD);

		// flammability: logs catch slower than planks, leaves are the most flammable
		FlammableBlockRegistry fire = FlammableBlockRegistry.getDefaultInstance();
		// The two numbers are the burn chance and then the spread chance.
		fire.add(APPLE_LOG, 5, 5);
		fire.add(APPLE_WOOD, 5, 5);
		fire.add(STRIPPED_APPLE_LOG, 5, 5);
		fire.add(STRIPPED_APPLE_WOOD, 5, 5);
		fire.add(APPLE_PLANKS, 5, 20);
		fire.add(APPLE_STAIRS, 5, 20);
		fire.add(APPLE_SLAB, 5, 20);
		fire.add(APPLE_FENCE, 5, 20);
		fire.add(APPLE_FENCE_GATE, 5, 20);
		fire.add(APPLE_LEAVES, 30, 60);
		fire.add(FRUITING_APPLE_LEAVES, 30, 60);

		// --- food ---
		register("bacon", foodB(2, 1.0f).build());
		register("crispy_bacon", foodB(4, 4.0f).build());
		register("fried_egg", foodB(3, 3.0f).build());
		register("bacon_and_egg", foodB(8, 9.6f).build());
		register("green_jelly", foodB(4, 2.4f).build());
		register("lollipop", foodB(2, 1.2f).build());
		register("cactus_fruit", foodB(3, 1.8f).build());
		register("roasted_seed", foodB(1, 0.4f).build());
		
		// Must come after all item registration, because the tab and its icon read ITEMS and
		// iconItem.
		registerCreativeTab();

		SolneTo.LOGGER.info("[SolneTo] Registered meat items for every meatless animal.");
	}

	private static void registerCreativeTab() {
		// The tab sits in the top row at column 0, and its icon supplier runs lazily: it uses
		// cooked_horse_meat if that was registered, otherwise the first item in ITEMS.
		CreativeModeTab tab = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
				.title(Component.translatable("itemGroup.solneto.food"))
				.icon(() -> new ItemStack(iconItem != null ? iconItem : ITEMS.get(0)))
				.displayItems((params, output) -> {
					// Every item in ITEMS is shown, including block items and seeds, in
					// registration order.
					for (Item item : ITEMS) {
						output.accept(item);
					}
				})
				.build();
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
				SolneTo.id("meats"), tab);
	}

	/**
	 * Set only by register(String, FoodProperties) when it sees cooked_horse_meat, and null
	 * otherwise.
	 */
	private static Item iconItem;
	
	// Registration

	private static void meat(String animal, int rawNutrition, float rawSaturationModifier,
							 int cookedNutrition, float cookedSaturationModifier) {
		// Names follow animal_meat and cooked_animal_meat, so meat("horse", ...) yields horse_meat
		// and cooked_horse_meat.
		register(animal + "_meat", food(rawNutrition, rawSaturationModifier));
		register("cooked_" + animal + "_meat", food(cookedNutrition, cookedSaturationModifier));
	}

	/**
	 * Takes the modifier directly, so food(6, 0.6f) gives saturation 2 * 6 * 0.6 = 7.2.
	 */
	private static FoodProperties food(int nutrition, float saturationModifier) {
		return new FoodProperties.Builder()
				.nutrition(nutrition)
				.saturationModifier(saturationModifier)
				.build();
	}

	// derives the saturation modifier (saturation = 2 * nutrition * modifier) from the
	// intended saturation value, so call sites read "(nutrition, intended saturation)"
	private static FoodProperties.Builder foodB(int nutrition, float saturation) {
		// For example, foodB(6, 7.2f) gives 7.2 / 12 = 0.6, the same result as food(6, 0.6f), and
		// zero nutrition yields modifier 0 rather than a division by zero.
		float modifier = nutrition > 0 ? saturation / (nutrition * 2f) : 0f;
		// Returns the unbuilt builder so callers can add options such as alwaysEdible before
		// build.
		return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(modifier);
	}

	/**
	 * Converts seconds to ticks with TICKS_PER_SECOND, so 10 seconds becomes 200 ticks;
	 * probability is the 0 to 1 chance that the effect applies on eating.
	 */
	private static ApplyStatusEffectsConsumeEffect apply(Holder<MobEffect> effect,
			int seconds, int amplifier, float probability) {
		return new ApplyStatusEffectsConsumeEffect(
				new MobEffectInstance(effect, seconds * SharedConstants.TICKS_PER_SECOND, amplifier),
				probability);
	}

	private static Consumable consume(float consumeSeconds, ConsumeEffect... effects) {
		Consumable.Builder builder = Consumables.defaultFood();
		// Zero or a negative value keeps the default food eating time; only a positive value
		// replaces it.
		if (consumeSeconds > 0f) builder.consumeSeconds(consumeSeconds);
		// Effects are attached in argument order, and with no effects the result is plain default
		// food behaviour.
		for (ConsumeEffect effect : effects) builder.onConsume(effect);
		return builder.build();
	}

	/**
	 * The custom Consumable goes in alongside the food properties, so its effects and eating time
	 * take the place of the default ones; unlike register, this overload never sets the tab icon.
	 */
	public static Item registerFood(String name, FoodProperties food, Consumable consumable) {
		Identifier id = SolneTo.id(name);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		Item item = new Item(new Item.Properties().setId(itemKey).food(food, consumable));
		Registry.register(BuiltInRegistries.ITEM, id, item);
		ITEMS.add(item);
		return item;
	}
	
	public static Item register(String name, FoodProperties food) {
		Identifier id = SolneTo.id(name);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		Item item = new Item(new Item.Properties().setId(itemKey).food(food));
		Registry.register(BuiltInRegistries.ITEM, id, item);
		ITEMS.add(item);
		
		// The match is exact and exists only in this overload, so cooked_horse_meat registered any
		// other way would leave iconItem null.
		if (name.equals("cooked_horse_meat")) {
			iconItem = item;
		}
		return item;
	}

	/**
	 * For caller-built properties, used for items that need more than food, such as a bowl
	 * remainder or a stack limit, or for plain items like raw_chocolate_mass; the key is set on
	 * the passed object.
	 */
	public static Item register(String name, Item.Properties properties) {
		Identifier id = SolneTo.id(name);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		Item item = new Item(properties.setId(itemKey));
		Registry.register(BuiltInRegistries.ITEM, id, item);
		ITEMS.add(item);
		return item;
	}

	// apple-tree wood set (full copies of oak's block properties)
	private static BlockBehaviour.Properties woodProps(Block from, String name) {
		// Copies every property of the given vanilla block and gives it this mod's key for name.
		return BlockBehaviour.Properties.ofFullCopy(from)
				.setId(ResourceKey.create(Registries.BLOCK, SolneTo.id(name)));
	}

	private static BlockBehaviour.Properties blockProps(String name) {
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, SolneTo.id(name));
		return BlockBehaviour.Properties.ofFullCopy(Blocks.CLAY).setId(blockKey);
	}

	/** Registers a block plus its BlockItem (the item gets its own key). */
	public static Block registerBlock(String name, Block block) {
		// The block and its item share one identifier across the block and item registries, and
		// useBlockDescriptionPrefix makes the item use the block's translation key. The block's
		// properties must already carry the same key, which woodProps, blockProps and the inline
		// setId calls supply.
		Identifier id = SolneTo.id(name);
		Registry.register(BuiltInRegistries.BLOCK, id, block);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		Item blockItem = new BlockItem(block,
				new Item.Properties().useBlockDescriptionPrefix().setId(itemKey));
		Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
		ITEMS.add(blockItem);
		return block;
	}

	private static Block registerCrop(String name) {
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, SolneTo.id(name));
		// Gives the bush no collision, random ticks and instant breaking, and it is destroyed when
		// pushed by a piston.
		Block block = new TomatoBushBlock(BlockBehaviour.Properties.of()
				.mapColor(MapColor.PLANT)
				.noCollision()
				.randomTicks()
				.instabreak()
				.sound(SoundType.CROP)
				.pushReaction(PushReaction.DESTROY)
				.setId(blockKey));
		// Only the block is registered here; nothing is added to ITEMS, so the bush itself never
		// appears in the tab.
		Registry.register(BuiltInRegistries.BLOCK, SolneTo.id(name), block);
		return block;
	}

	private static Item registerSeedItem(String name, Block cropBlock) {
		Identifier id = SolneTo.id(name);
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
		// A plain BlockItem for the crop, so using the seeds places the tomato bush; without the
		// block description prefix it keeps its own item name.
		Item seed = new BlockItem(cropBlock, new Item.Properties().setId(itemKey));
		Registry.register(BuiltInRegistries.ITEM, itemKey, seed);
		ITEMS.add(seed);
		return seed;
	}
}
