/*
 * Sets up a maze scene for an entity: it pastes the "maze" structure template twice, three blocks
 * apart vertically, gives long hidden blindness, slowness and mining fatigue, and teleports the
 * entity inside. It then queues delayed server work: a message typed out letter by letter from 20
 * ticks on, and at 1100 ticks a move to the Overworld unless the player is already there. The
 * queued lambdas capture the entity, so they act on it whenever they run, wherever it is by then.
 */
package net.mcreator.environmentaldisturbance.procedures;

import net.mcreator.environmentaldisturbance.EnvironmentalDisturbanceMod;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class LetsplaytagGdyGraczWejdzieDoWymiaruProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity stops everything, including the structure placement, which does not itself
		// use the entity.
		if (entity == null)
			return;
		{
			// Placement needs a ServerLevel; on any other LevelAccessor both pastes are skipped,
			// yet the teleport and queued work below still run.
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("environmental_disturbance", "maze"));
				if (template != null) {
					// The same position serves as placement origin and pivot, so with no rotation
					// or mirror the template's origin lands at 100, 100, 100; the trailing 3 is
					// passed on as the block-update flags.
					template.placeInWorld(_level, new BlockPos(100, 100, 100), new BlockPos(100, 100, 100),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
				}
			}
		}
		{
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("environmental_disturbance", "maze"));
				if (template != null) {
					// The second copy starts three blocks higher at y 103, so it overlaps the
					// first wherever the template is taller than three blocks.
					template.placeInWorld(_level, new BlockPos(100, 103, 100), new BlockPos(100, 103, 100),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
				}
			}
		}
		// 2000000 ticks is 100000 seconds, about 27.8 hours at 20 ticks per second. Amplifiers
		// count from zero, so 1 is blindness II, 5 is slowness VI and 255 is mining fatigue 256.
		// The two false flags make each effect non-ambient and hide its particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 2000000, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 2000000, 5, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 2000000, 255, false, false));
		// 102, 101, 102 is two blocks in on x and z and one block up from the first paste's origin
		// at 100, 100, 100. Being integers, these coordinates put the entity on a block corner.
		entity.teleportTo(102, 101, 102);
		// Players also get the position sent through their connection, keeping their current yaw
		// and pitch.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.connection.teleport(102, 101, 102, entity.getYRot(), entity.getXRot());
		{
			// Delays count from when the outer task runs, so the inner tasks at 1 to 11 run 21 to
			// 31 ticks after entry. Each one shows a longer prefix and replaces the one before it.
			// Type out the message one letter per tick
			EnvironmentalDisturbanceMod.queueServerWork(20, () -> {
				// Each step re-checks for a server-side Player, so a non-player entity still
				// queues all twelve tasks but nothing is shown.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("l"), true);
				EnvironmentalDisturbanceMod.queueServerWork(1, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("le"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(2, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(3, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let'"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(4, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(5, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's p"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(6, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's pl"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(7, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's pla"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(8, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's play"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(9, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's play t"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's play ta"), true);
				});
				EnvironmentalDisturbanceMod.queueServerWork(11, () -> {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("let's play tag"), true);
				});
			});
		}
		{
			// 1100 ticks is 55 seconds at 20 ticks per second after entry, counted independently
			// of the typing tasks.
			EnvironmentalDisturbanceMod.queueServerWork(1100, () -> {
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// If the player is already in the Overworld, nothing is sent or moved.
					if (_serverPlayer.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
					if (nextLevel != null) {
						_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0f));
						// x, y and z are kept, so a player who has not moved since entry lands at
						// 102, 101, 102 in the Overworld.
						_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(),
								_serverPlayer.getXRot());
						// After the dimension change, abilities and each active effect are resent
						// to the client; any long entry effects still active are included in that
						// loop.
						_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
						for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
							_serverPlayer.connection
									.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance, false));
						_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			});
		}
	}
}
