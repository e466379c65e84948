// Stands in for Minecraft's StructureTemplate: reads no structure file, only notes where it is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class StructureTemplate {
	private final ResourceLocation id;

	public StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean placeInWorld(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		// Ignores pivot and random, unlike Minecraft.
		level.placed.add(id + " at " + pos.getX() + "," + pos.getY() + "," + pos.getZ() + ", " + settings + ", flags " + flags);
		return true;
	}
}
