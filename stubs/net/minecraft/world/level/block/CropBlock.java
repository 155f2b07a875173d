// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public abstract class CropBlock extends Block {
	public CropBlock(Properties properties) { super(properties); }

	/**
	 * Abstract here; the game's returns wheat seeds by default.
	 */
	protected abstract Item getBaseSeedId();
}
