// Minecraft stand-in
package net.minecraft.world.item.component;

public final class Consumables {
	// 1.6 s is the game's eating time for food.
	public static Consumable.Builder defaultFood() { return new Consumable.Builder().consumeSeconds(1.6f); }
}
