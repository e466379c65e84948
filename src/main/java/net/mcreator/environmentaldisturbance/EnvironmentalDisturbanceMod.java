package net.mcreator.environmentaldisturbance;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The mod's main class. It runs queued work a given number of server ticks after it is queued.
 */
@Mod("environmental_disturbance")
public class EnvironmentalDisturbanceMod {
	/**
	 * A concurrent queue, so work can be queued from another thread while the server tick walks
	 * it.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public EnvironmentalDisturbanceMod() {
		NeoForge.EVENT_BUS.register(this);
	}

	/**
	 * tick is how many server ticks to wait: with 2, the action runs at the end of the second tick
	 * after this call.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Count every waiting action down first, then run the ones that are due, so work queued
		// by a running action starts counting on the next tick.
		List<Map.Entry<Runnable, Integer>> _due = new ArrayList<>();
		for (Map.Entry<Runnable, Integer> _work : workQueue) {
			_work.setValue(_work.getValue() - 1);
			if (_work.getValue() == 0)
				_due.add(_work);
		}
		workQueue.removeAll(_due);
		_due.forEach(_work -> _work.getKey().run());
	}
}
