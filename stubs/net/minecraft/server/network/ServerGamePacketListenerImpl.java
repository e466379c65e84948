// Stands in for Minecraft.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	/**
	 * Stores packets and positions; nothing goes to a client.
	 */
	public final List<Packet> sent = new ArrayList<>();
	public final List<List<Double>> teleports = new ArrayList<>();

	public void send(Packet packet) {
		sent.add(packet);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		teleports.add(List.of(x, y, z, (double) yRot, (double) xRot));
	}
}
