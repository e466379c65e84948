// Example start, doing the game's part on the stand-ins: loads the mod, moves a player as a tp
// command would, and prints what the stand-ins hold after the mod's code has run.
package example;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.environmentaldisturbance.EnvironmentalDisturbanceMod;
import net.mcreator.environmentaldisturbance.world.dimension.HappybirthdayDimension;
import net.mcreator.environmentaldisturbance.world.dimension.LetsplaytagDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

public class Start {
	private static final Map<String, String> shown = new HashMap<>();
	private static MinecraftServer server;
	private static ServerPlayer player;

	public static void main(String[] args) {
		new EnvironmentalDisturbanceMod();
		NeoForge.EVENT_BUS.register(LetsplaytagDimension.class);
		NeoForge.EVENT_BUS.register(HappybirthdayDimension.class);
		server = new MinecraftServer(Level.OVERWORLD, LetsplaytagDimension.LEVEL, HappybirthdayDimension.LEVEL);
		server.getLevel(Level.OVERWORLD).getLevelData().setSpawn(new BlockPos(8, 64, 8));
		player = new ServerPlayer(server, server.getLevel(Level.OVERWORLD));
		player.teleportTo(8, 64, 8);
		report("start");
		move("enter letsplaytag", LetsplaytagDimension.LEVEL);
		for (int tick = 1; tick <= 1100; tick++) {
			server.tickServer();
			report("tick " + tick);
		}
		move("enter happybirthday", HappybirthdayDimension.LEVEL);
		move("back to the overworld", Level.OVERWORLD);
	}

	private static void move(String when, ResourceKey<Level> dimension) {
		player.teleportTo(server.getLevel(dimension), player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
		report(when);
	}

	private static void report(String when) {
		show(when, "action bar", player.actionBar);
		show(when, "effects", player.getActiveEffects());
		show(when, "in", player.level().dimension() + " at " + player.getX() + "," + player.getY() + "," + player.getZ());
		show(when, "positions sent", player.connection.teleports);
		show(when, "packets sent", player.connection.sent);
		show(when, "structures placed", server.getLevel(LetsplaytagDimension.LEVEL).placed);
	}

	private static void show(String when, String what, Object value) {
		String text = String.valueOf(value);
		if (!text.equals(shown.put(what, text)))
			System.out.println(when + ": " + what + " " + text);
	}
}
