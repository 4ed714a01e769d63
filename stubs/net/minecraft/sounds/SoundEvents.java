// Stand-in for the game's SoundEvents: the one sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /** Drinking. */
    public static final SoundEvent f_11970_ = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.drink"));
}
