package solneto;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The mod's entrypoint, named in fabric.mod.json. */
public class SolneTo implements ModInitializer {
	public static final String MOD_ID = "solneto";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		// The grass loot names TOMATO_SEEDS, so the items come first.
		ModItems.init();
		ModLoot.register();
	}
}
