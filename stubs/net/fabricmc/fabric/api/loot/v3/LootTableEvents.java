// Fabric stand-in
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>();

	public interface Modify {
		/**
		 * Source and registries are plain Objects here, unlike Fabric's typed parameters.
		 */
		void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, Object source, Object registries);
	}
}
