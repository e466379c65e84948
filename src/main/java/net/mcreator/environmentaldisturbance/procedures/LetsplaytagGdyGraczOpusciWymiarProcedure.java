/*
 * Removes blindness, slowness and mining fatigue, the three effects
 * LetsplaytagGdyGraczWejdzieDoWymiaruProcedure applies on entry, then moves the entity to a spawn
 * location. Unlike the entry procedure, nothing here is queued, so every step happens at once. The
 * spawn choice is evaluated per axis, once for teleportTo and again for the connection teleport.
 * Entities that are not server-side ServerPlayers are sent to 0, 0, 0.
 */
package net.mcreator.environmentaldisturbance.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LetsplaytagGdyGraczOpusciWymiarProcedure {
	public static void execute(Entity entity) {
		// A null entity stops everything, so no effect is cleared and no teleport happens.
		if (entity == null)
			return;
		// Each removal is separate, so an entity holding only some of the three effects loses just
		// those.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.BLINDNESS);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		// Mining fatigue is also what the entry procedure gives at amplifier 255, which would
		// otherwise block breaking blocks long after leaving.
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
		// With a respawn point at (10, 64, -5) in the current dimension the player lands on the
		// block corner 10.0, 64.0, -5.0. Without one, or with it in another dimension, the level's
		// spawn position is used. The connection call pushes the same position to the client with
		// the current yaw and pitch.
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
