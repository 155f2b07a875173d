// Stand-in for the Fabric loader and the game: it starts the mod through fabric.mod.json
// and prints what a player would see.
package standin;

import java.io.InputStreamReader;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.*;
import net.minecraft.world.level.storage.loot.*;

public final class StandInLoader {
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(StandInLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		// Only main entrypoints run, each through a public no-argument constructor; Fabric also
		// accepts field and method references.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (Identifier tabId : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(tabId);
			System.out.printf("Creative tab %s, title %s, icon %s%n", tabId, tab.getDisplayName().key(),
					tab.getIconItem().getItem().properties.id.identifier());
			for (ItemStack stack : tab.getDisplayItems()) {
				var item = stack.getItem().properties;
				String line = "  " + item.id.identifier();
				if (item.food != null) {
					line += String.format(": nutrition %d, saturation %.1f, eaten in %.1f s",
							item.food.nutrition(), item.food.saturation(), item.consumable.consumeSeconds());
					for (ConsumeEffect effect : item.consumable.onConsumeEffects()) {
						if (effect instanceof ApplyStatusEffectsConsumeEffect apply) {
							line += String.format(", gives %s for %d ticks, amplifier %d, chance %s", apply.effect().effect().name(),
									apply.effect().duration(), apply.effect().amplifier(), apply.probability());
						} else if (effect instanceof RemoveStatusEffectsConsumeEffect remove) {
							line += ", removes " + remove.effect().name();
						}
					}
				}
				System.out.println(line);
			}
		}
		// The game fires MODIFY for each loot table it loads.
		for (String table : new String[] {"short_grass", "tall_grass", "stone"}) {
			LootTable.Builder builder = new LootTable.Builder();
			ResourceKey<LootTable> key = new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", "blocks/" + table));
			// Source and registries are null and each builder starts empty, unlike the game's
			// loaded tables.
			LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, builder, null, null));
			System.out.printf("Loot table %s gains %d pool(s)%n", key.identifier(), builder.pools.size());
			for (LootPool pool : builder.pools) {
				System.out.printf("  rolls %s, when %s, drops %s%n", pool.rolls.value(), pool.conditions,
						pool.entries.stream().map(entry -> entry.item().properties.id.identifier()).toList());
			}
		}
	}
}
