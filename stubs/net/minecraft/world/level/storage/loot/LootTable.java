// Minecraft stand-in
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
	public static class Builder {
		public final List<LootPool> pools = new ArrayList<>();

		/**
		 * This takes a finished pool, while the game's withPool takes a LootPool.Builder.
		 */
		public Builder withPool(LootPool pool) { pools.add(pool); return this; }
	}
}
