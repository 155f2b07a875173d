// Fabric stand-in
package net.fabricmc.fabric.api.registry;

import java.util.*;

import net.minecraft.world.level.block.Block;

public final class StrippableBlockRegistry {
	/**
	 * Fabric keeps its strip table private.
	 */
	public static final Map<Block, Block> COPY_STATE = new HashMap<>();

	public static void registerCopyState(Block log, Block stripped) { COPY_STATE.put(log, stripped); }
}
