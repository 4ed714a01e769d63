package com.evtenex.sohatuys_drinks.modEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Its on-hit damage and burning are done in modEvents.onLivingHurt.
 */
public class FireSpikes extends MobEffect {

    public FireSpikes() {
        super(MobEffectCategory.BENEFICIAL, 0xE25822);
    }
}
