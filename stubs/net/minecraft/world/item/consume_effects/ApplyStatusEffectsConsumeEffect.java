// Minecraft stand-in
package net.minecraft.world.item.consume_effects;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Holds one effect; the game's record holds a list of effects.
 */
public record ApplyStatusEffectsConsumeEffect(MobEffectInstance effect, float probability) implements ConsumeEffect {}
