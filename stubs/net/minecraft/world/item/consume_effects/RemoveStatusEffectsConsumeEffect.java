// Minecraft stand-in
package net.minecraft.world.item.consume_effects;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

/**
 * Takes one effect; the game's takes a HolderSet of effects.
 */
public record RemoveStatusEffectsConsumeEffect(Holder<MobEffect> effect) implements ConsumeEffect {}
