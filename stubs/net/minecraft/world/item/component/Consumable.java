// Minecraft stand-in
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.world.item.consume_effects.ConsumeEffect;

public record Consumable(float consumeSeconds, List<ConsumeEffect> onConsumeEffects) {
	public static class Builder {
		/**
		 * Defaults to 0 here; the game's builder starts at 1.6 s.
		 */
		private float consumeSeconds;
		private final List<ConsumeEffect> onConsumeEffects = new ArrayList<>();

		public Builder consumeSeconds(float consumeSeconds) { this.consumeSeconds = consumeSeconds; return this; }
		public Builder onConsume(ConsumeEffect effect) { onConsumeEffects.add(effect); return this; }
		public Consumable build() { return new Consumable(consumeSeconds, List.copyOf(onConsumeEffects)); }
	}
}
