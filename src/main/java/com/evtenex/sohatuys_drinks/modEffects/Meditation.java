/*
 * A beneficial effect that acts only while the entity's m_6144_ check holds, the same check the
 * drink item uses for sneaking. Otherwise a call does nothing.
 */
package com.evtenex.sohatuys_drinks.modEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class Meditation extends MobEffect {

    public Meditation() {
        super(MobEffectCategory.BENEFICIAL, 0x3498DB); // Синий цвет
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_6144_()) {
            entity.m_5634_(1.0f);
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, amplifier));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 20, amplifier));
            // Each qualifying call adds amplifier+1 on top of the m_6103_ value with no cap, e.g.
            // 2.0 per call at amplifier 1. The two 20-long effects are re-added on every such
            // call.
            entity.m_7911_(entity.m_6103_() + 1.0f * (amplifier + 1));
        }
    }
}
