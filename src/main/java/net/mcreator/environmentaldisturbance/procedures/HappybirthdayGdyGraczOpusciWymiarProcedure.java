/*
 * Shows a "..." action-bar line to a player, clears mining fatigue from any living entity, then
 * moves the entity to a spawn location. The target coordinates are computed once for teleportTo
 * and again for the connection teleport. Each axis re-tests the same ServerPlayer, server-side and
 * respawn-dimension conditions. An entity that is not a ServerPlayer, or is on the client side, is
 * sent to 0, 0, 0 instead.
 */
package net.mcreator.environmentaldisturbance.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HappybirthdayGdyGraczOpusciWymiarProcedure {
	public static void execute(Entity entity) {
		// A null entity does nothing; every later step relies on a non-null entity.
		if (entity == null)
			return;
		// The true flag puts the text above the hotbar rather than in chat, and only server-side
		// players get it.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("..."), true);
		// Only mining fatigue is removed; any other active effect stays.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.DIG_SLOWDOWN);
		// Send the entity back to its respawn point, or the world spawn if it has none in this dimension
		entity.teleportTo(entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
				? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
						? _serverPlayer.getRespawnPosition().getX()
						: _serverPlayer.level().getLevelData().getSpawnPos().getX()
				: 0,
				entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
						? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
								? _serverPlayer.getRespawnPosition().getY()
								: _serverPlayer.level().getLevelData().getSpawnPos().getY()
						: 0,
				entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
						? _serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
								? _serverPlayer.getRespawnPosition().getZ()
								: _serverPlayer.level().getLevelData().getSpawnPos().getZ()
						: 0);
		// Block coordinates are integers, so a respawn point at (10, 64, -5) sends the player to
		// exactly 10.0, 64.0, -5.0, the block corner rather than its centre. This second call
		// sends the same position through the player's connection, keeping the current yaw and
		// pitch; non-players only get the teleportTo above.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport(entity instanceof ServerPlayer _serverPlayer2 && !_serverPlayer2.level().isClientSide()
					? _serverPlayer2.getRespawnDimension().equals(_serverPlayer2.level().dimension()) && _serverPlayer2.getRespawnPosition() != null
							? _serverPlayer2.getRespawnPosition().getX()
							: _serverPlayer2.level().getLevelData().getSpawnPos().getX()
					: 0, entity instanceof ServerPlayer _serverPlayer3 && !_serverPlayer3.level().isClientSide()
							? _serverPlayer3.getRespawnDimension().equals(_serverPlayer3.level().dimension()) && _serverPlayer3.getRespawnPosition() != null
									? _serverPlayer3.getRespawnPosition().getY()
									: _serverPlayer3.level().getLevelData().getSpawnPos().getY()
							: 0, entity instanceof ServerPlayer _serverPlayer4 && !_serverPlayer4.level().isClientSide()
									? _serverPlayer4.getRespawnDimension().equals(_serverPlayer4.level().dimension()) && _serverPlayer4.getRespawnPosition() != null
											? _serverPlayer4.getRespawnPosition().getZ()
											: _serverPlayer4.level().getLevelData().getSpawnPos().getZ()
									: 0, entity.getYRot(), entity.getXRot());
	}
}
