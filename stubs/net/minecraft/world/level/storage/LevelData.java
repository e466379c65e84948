// Stands in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public class LevelData {
	private BlockPos spawnPos = BlockPos.ZERO;

	public BlockPos getSpawnPos() {
		return spawnPos;
	}

	public void setSpawn(BlockPos spawnPos) {
		this.spawnPos = spawnPos;
	}
}
