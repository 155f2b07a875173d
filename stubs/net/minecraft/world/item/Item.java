// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.*;

public class Item {
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }

	public static class Properties {
		public ResourceKey<Item> id;
		public FoodProperties food;
		public Consumable consumable;
		public Item usingConvertsTo;
		public int maxStackSize = 64;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties food(FoodProperties food) { return food(food, Consumables.defaultFood().build()); }

		public Properties food(FoodProperties food, Consumable consumable) {
			this.food = food;
			this.consumable = consumable;
			return this;
		}

		public Properties usingConvertsTo(Item item) { usingConvertsTo = item; return this; }
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		/**
		 * Does nothing here; the game takes the item's description id from its block.
		 */
		public Properties useBlockDescriptionPrefix() { return this; }
	}
}
