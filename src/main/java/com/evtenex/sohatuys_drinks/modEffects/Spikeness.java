package com.evtenex.sohatuys_drinks.modEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Its on-hit damage is done in modEvents.onLivingHurt.
 */
public class Spikeness extends MobEffect {

    public Spikeness() {
        super(MobEffectCategory.BENEFICIAL, 0x2E8B57);
    }
}
