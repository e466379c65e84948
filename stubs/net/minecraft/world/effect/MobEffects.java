// Stands in for Minecraft.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect BLINDNESS = new MobEffect("blindness");
	public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
	public static final MobEffect DIG_SLOWDOWN = new MobEffect("mining_fatigue");
}
