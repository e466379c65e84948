/*
 * Drives the mod through a small server model. Each test builds a fresh server holding the
 * overworld, letsplaytag and happybirthday levels, with a player standing in the overworld. It
 * then acts by teleporting the player and posting server ticks. The tick handler and both
 * dimension listeners are registered once for the whole class. As a result, the static work queue
 * and bus registrations persist across tests while the levels and player are new each time.
 * Assertions read what the objects record: structures placed, active effects, action-bar text,
 * positions sent to the client and packets sent.
 */
package net.mcreator.environmentaldisturbance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.environmentaldisturbance.world.dimension.HappybirthdayDimension;
import net.mcreator.environmentaldisturbance.world.dimension.LetsplaytagDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnvironmentalDisturbanceModTest {
	private MinecraftServer server;
	private ServerPlayer player;

	@BeforeAll
	static void load() {
		// Constructing the mod registers its tick handler. Doing it once per class matters, since
		// every new instance adds another handler and the shared queue would then count down twice
		// per tick.
		new EnvironmentalDisturbanceMod();
		// Classes marked @EventBusSubscriber are registered by hand, as nothing scans that
		// annotation here.
		NeoForge.EVENT_BUS.register(LetsplaytagDimension.class);
		NeoForge.EVENT_BUS.register(HappybirthdayDimension.class);
	}

	@BeforeEach
	void join() {
		// A new server and player per test means placed lists, effects and connection records
		// start empty. The spawn of 8,64,8 is the fallback destination the leaving tests expect.
		server = new MinecraftServer(Level.OVERWORLD, LetsplaytagDimension.LEVEL, HappybirthdayDimension.LEVEL);
		server.getLevel(Level.OVERWORLD).getLevelData().setSpawn(new BlockPos(8, 64, 8));
		player = new ServerPlayer(server, server.getLevel(Level.OVERWORLD));
	}

	private void moveTo(ResourceKey<Level> dimension) {
		// Always lands at 5,70,5 with yaw 90 and pitch 10. The dimension listeners may then move
		// the player again, and this rotation is what appears in the recorded teleports.
		player.teleportTo(server.getLevel(dimension), 5, 70, 5, 90, 10);
	}

	private void tick(int ticks) {
		// Each call posts one ServerTickEvent.Post, so n ticks count every queued action down by
		// n.
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	@Test
	void theLoadedModRunsQueuedWorkOnceOnTheTickItsCountReachesZero() {
		List<Integer> ran = new ArrayList<>();
		// With a count of 2, the first tick leaves 1. The second reaches 0, runs the action and
		// removes it, so the later four ticks cannot run it again.
		EnvironmentalDisturbanceMod.queueServerWork(2, () -> ran.add(2));
		tick(1);
		assertTrue(ran.isEmpty());
		tick(5);
		assertEquals(List.of(2), ran);
	}

	@Test
	void enteringLetsplaytagBuildsTheMazeAndHoldsThePlayerInIt() {
		moveTo(LetsplaytagDimension.LEVEL);
		String settings = ", rotation NONE, mirror NONE, ignoreEntities false, flags 3";
		// Two copies of the maze template, the second placed three blocks above the first.
		assertEquals(List.of("environmental_disturbance:maze at 100,100,100" + settings, "environmental_disturbance:maze at 100,103,100" + settings),
				server.getLevel(LetsplaytagDimension.LEVEL).placed);
		// The list follows the order in which the procedure added the effects, since active
		// effects keep insertion order.
		assertEquals(List.of(new MobEffectInstance(MobEffects.BLINDNESS, 2000000, 1, false, false),
				new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 2000000, 5, false, false),
				new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 2000000, 255, false, false)), List.copyOf(player.getActiveEffects()));
		// The entry procedure moves the player to 102,101,102 and sends that position once,
		// keeping the rotation given by moveTo.
		assertEquals(List.of(102.0, 101.0, 102.0), List.of(player.getX(), player.getY(), player.getZ()));
		assertEquals(List.of(List.of(102.0, 101.0, 102.0, 90.0, 10.0)), player.connection.teleports);
	}

	@Test
	void theMessageIsTypedOneLetterATickFromTick20() {
		moveTo(LetsplaytagDimension.LEVEL);
		// For ticks 1 to 19 the action bar stays null.
		tick(19);
		assertNull(player.actionBar);
		List<String> shown = new ArrayList<>();
		for (int tick = 20; tick <= 31; tick++) {
			tick(1);
			shown.add(player.actionBar.text());
		}
		// Twelve steps cover fourteen characters because each space appears together with the
		// letter after it, as in "let's" followed by "let's p".
		assertEquals(List.of("l", "le", "let", "let'", "let's", "let's p", "let's pl", "let's pla", "let's play", "let's play t", "let's play ta",
				"let's play tag"), shown);
	}

	@Test
	void after1100TicksThePlayerIsSentHomeWithTheCredits() {
		MobEffect speed = new MobEffect("speed");
		// An effect the mod never touches, used to check that it is sent to the client again after
		// the return.
		player.addEffect(new MobEffectInstance(speed, 100, 0, false, true));
		moveTo(LetsplaytagDimension.LEVEL);
		// One tick short of 1100 the player is still in letsplaytag. The next tick moves the
		// player to the overworld.
		tick(1099);
		assertSame(LetsplaytagDimension.LEVEL, player.level().dimension());
		tick(1);
		assertSame(Level.OVERWORLD, player.level().dimension());
		// Expected in this order: the WIN_GAME game event, the player's abilities, the speed
		// effect still held, then level event 1032 at the origin.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0),
				new ClientboundPlayerAbilitiesPacket(player.getAbilities()),
				new ClientboundUpdateMobEffectPacket(player.getId(), new MobEffectInstance(speed, 100, 0, false, true), false),
				new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false)), player.connection.sent);
	}

	@Test
	void aPlayerBackInTheOverworldIsNotSentHome() {
		moveTo(LetsplaytagDimension.LEVEL);
		moveTo(Level.OVERWORLD);
		// Work queued on entry still counts down after the player has left, but sends nothing to a
		// player no longer in letsplaytag.
		tick(1100);
		assertTrue(player.connection.sent.isEmpty());
	}

	@Test
	void leavingLetsplaytagLiftsTheEffectsAndMovesThePlayerToItsRespawnPointOnlyWhenItIsInThatLevel() {
		moveTo(LetsplaytagDimension.LEVEL);
		moveTo(Level.OVERWORLD);
		assertTrue(player.getActiveEffects().isEmpty());
		assertEquals(List.of(8.0, 64.0, 8.0), List.of(player.getX(), player.getY(), player.getZ()));
		// With no respawn point set, the player goes to the overworld spawn. Entry 0 is the entry
		// teleport and entry 1 is the exit teleport.
		assertEquals(List.of(8.0, 64.0, 8.0, 90.0, 10.0), player.connection.teleports.get(1));

		// A respawn point in the overworld replaces the spawn. Entries 2 and 3 come from this
		// second round trip.
		player.setRespawnPosition(Level.OVERWORLD, new BlockPos(-3, 72, 40));
		moveTo(LetsplaytagDimension.LEVEL);
		moveTo(Level.OVERWORLD);
		assertEquals(List.of(-3.0, 72.0, 40.0, 90.0, 10.0), player.connection.teleports.get(3));

		// A respawn point in any other dimension is ignored, and the world spawn is used again.
		player.setRespawnPosition(HappybirthdayDimension.LEVEL, new BlockPos(-3, 72, 40));
		moveTo(LetsplaytagDimension.LEVEL);
		moveTo(Level.OVERWORLD);
		assertEquals(List.of(8.0, 64.0, 8.0, 90.0, 10.0), player.connection.teleports.get(5));
	}

	@Test
	void leavingHappybirthdayShowsDotsAndLiftsOnlyMiningFatigue() {
		player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 100, 0, false, true));
		moveTo(HappybirthdayDimension.LEVEL);
		moveTo(Level.OVERWORLD);
		assertEquals(Component.literal("..."), player.actionBar);
		assertEquals(List.of(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, true)), List.copyOf(player.getActiveEffects()));
		// Only one position is sent, from leaving. Happybirthday has no entry procedure, so
		// arriving there sends nothing.
		assertEquals(List.of(List.of(8.0, 64.0, 8.0, 90.0, 10.0)), player.connection.teleports);
	}
}
