/*
 * Reacts to each PlayerChangedDimensionEvent posted on the NeoForge bus by checking where the
 * player came from. Nothing happens on arrival in happybirthday, so a round trip into this
 * dimension and out again triggers the exit procedure exactly once.
 */
package net.mcreator.environmentaldisturbance.world.dimension;

import net.mcreator.environmentaldisturbance.procedures.HappybirthdayGdyGraczOpusciWymiarProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Runs the happybirthday exit procedure when a player leaves that dimension.
 */
@EventBusSubscriber
public class HappybirthdayDimension {
	public static final ResourceKey<Level> LEVEL = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("environmental_disturbance", "happybirthday"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Comparing with == works because ResourceKey.create hands back one shared instance per
		// registry and id. Any departure matches, whichever dimension the player goes to.
		if (event.getFrom() == LEVEL)
			HappybirthdayGdyGraczOpusciWymiarProcedure.execute(event.getEntity());
	}
}
