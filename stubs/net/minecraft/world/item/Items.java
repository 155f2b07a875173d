// Minecraft stand-in
package net.minecraft.world.item;

public final class Items {
	public static final Item BOWL = new Item(new Item.Properties()), APPLE = new Item(new Item.Properties());
}
