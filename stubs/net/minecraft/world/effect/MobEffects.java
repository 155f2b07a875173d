// Minecraft stand-in
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
	/**
	 * These holders carry only a name; the game's refer to registered effects.
	 */
	public static final Holder<MobEffect> HUNGER = new Holder<>("hunger"), DOLPHINS_GRACE = new Holder<>("dolphins_grace"),
			DARKNESS = new Holder<>("darkness"), POISON = new Holder<>("poison"), MINING_FATIGUE = new Holder<>("mining_fatigue"),
			REGENERATION = new Holder<>("regeneration"), RESISTANCE = new Holder<>("resistance"), WITHER = new Holder<>("wither"),
			GLOWING = new Holder<>("glowing"), NAUSEA = new Holder<>("nausea"), FIRE_RESISTANCE = new Holder<>("fire_resistance");
}
