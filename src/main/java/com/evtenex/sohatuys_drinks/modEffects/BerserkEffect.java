/*
 * A harmful effect whose per-call hook acts only on players, and only when the level's f_46443_
 * flag is unset. m_6584_ returns true for every input.
 */
package com.evtenex.sohatuys_drinks.modEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BerserkEffect extends MobEffect {

    public BerserkEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);
    }

    // Kills the player once the effect is about to run out
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            MobEffectInstance effect = entity.m_21124_(this);
            // Null means the entity no longer holds this effect. The bound of 1 also catches a
            // remaining value of 0.
            if (effect != null && effect.m_19557_() <= 1) {
                player.m_6074_();
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
