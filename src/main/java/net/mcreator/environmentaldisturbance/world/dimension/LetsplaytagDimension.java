/*
 * Checks both ends of each dimension change against one dimension key, so the exit and entry
 * procedures are chosen independently. The entry procedure also receives the player's level, which
 * it needs to act on the dimension being entered.
 */
package net.mcreator.environmentaldisturbance.world.dimension;

import net.mcreator.environmentaldisturbance.procedures.LetsplaytagGdyGraczOpusciWymiarProcedure;
import net.mcreator.environmentaldisturbance.procedures.LetsplaytagGdyGraczWejdzieDoWymiaruProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Runs the letsplaytag procedures when a player leaves or enters that dimension.
 */
@EventBusSubscriber
public class LetsplaytagDimension {
	/**
	 * Compared by identity below, which relies on ResourceKey.create returning the same instance
	 * for the same registry and id.
	 */
	public static final ResourceKey<Level> LEVEL = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("environmental_disturbance", "letsplaytag"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		if (event.getFrom() == LEVEL)
			LetsplaytagGdyGraczOpusciWymiarProcedure.execute(entity);
		// The event comes after the player's level has changed, so entity.level() is the
		// letsplaytag level here. The maze test sees its structures placed in that level.
		if (event.getTo() == LEVEL)
			LetsplaytagGdyGraczWejdzieDoWymiaruProcedure.execute(entity.level(), entity);
	}
}
