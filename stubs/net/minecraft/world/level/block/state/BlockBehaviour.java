// Minecraft stand-in
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public Properties properties() { return properties; }

	public static class Properties {
		public float destroyTime;
		public SoundType soundType;

		public static Properties of() { return new Properties(); }

		/**
		 * Copies only destroy time and sound, not every property.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) {
			return of().strength(block.properties.destroyTime).sound(block.properties.soundType);
		}

		/**
		 * This and the last four setters store nothing here.
		 */
		public Properties setId(ResourceKey<Block> id) { return this; }
		public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
		public Properties instabreak() { return strength(0.0f); }
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
		public Properties mapColor(MapColor mapColor) { return this; }
		public Properties noCollision() { return this; }
		public Properties randomTicks() { return this; }
		public Properties pushReaction(PushReaction pushReaction) { return this; }
	}
}
