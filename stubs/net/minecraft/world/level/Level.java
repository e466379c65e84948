// Stands in for Minecraft.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
	public final Random random = new Random();
	private final ResourceKey<Level> dimension;
	private final LevelData levelData = new LevelData();

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		// Always false here, whereas Minecraft's Level reports whether it runs on the client.
		return false;
	}

	public LevelData getLevelData() {
		return levelData;
	}
}
