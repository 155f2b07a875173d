// Minecraft stand-in
package net.minecraft.world.item.consume_effects;

public interface ConsumeEffect {}
