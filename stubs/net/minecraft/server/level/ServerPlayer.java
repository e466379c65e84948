// Stands in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos position) {
		respawnDimension = dimension;
		respawnPosition = position;
	}

	/**
	 * Only swaps the level, moves the player and posts the event when the dimension differs.
	 * Minecraft also sends the client position and dimension packets.
	 */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = level.dimension();
		level = newLevel;
		teleportTo(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
		if (from != newLevel.dimension())
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, newLevel.dimension()));
	}
}
