/*
 * A beneficial effect that, only when the level's m_5776_ check is false, raises f_22276_ by an
 * additive modifier and grants an f_19611_ instance 300 long. m_6385_ installs the modifier and
 * m_6386_ removes it by the same fixed id. m_6742_ keeps re-granting f_19611_ to players at
 * intervals.
 */
package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class Vitamins extends MobEffect
{
    /**
     * Shared by add and remove, so m_6386_ takes off exactly the modifier that m_6385_ installed.
     */
    private static final UUID HEALTH_MODIFIER_UUID = UUID.fromString("12345678-1234-1234-1234-123456789abc");

    public Vitamins()
    {
        super(MobEffectCategory.BENEFICIAL, 0xFFA500);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6385_(entity, attributes, amplifier);

        if (!entity.m_9236_().m_5776_()) {
            // Removing by id first makes a repeated m_6385_ call replace the modifier rather than
            // stack a second one under the same id. The amount is 3.0 at amplifier 0 and 9.0 at
            // amplifier 2.
            attributes.m_22146_(Attributes.f_22276_).m_22120_(HEALTH_MODIFIER_UUID);
            attributes.m_22146_(Attributes.f_22276_).m_22125_(
                    new AttributeModifier(HEALTH_MODIFIER_UUID, "Vitamins", 3.0 * (amplifier + 1), AttributeModifier.Operation.ADDITION)
            );


            entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, true));
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);

        if (!entity.m_9236_().m_5776_()) {

            attributes.m_22146_(Attributes.f_22276_).m_22120_(HEALTH_MODIFIER_UUID);


            // Once the modifier is gone, the m_21223_ value may exceed m_21233_, so it is lowered
            // to match.
            if (entity.m_21223_() > entity.m_21233_()) {
                entity.m_21153_(entity.m_21233_());
            }
        }
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().m_5776_() && entity instanceof Player player) {


            // Since 300 exceeds 200, each re-grant arrives while the previous instance still has
            // 100 left, provided f_19797_ counts in the same units as effect durations.
            if (entity.f_19797_ % 200 == 0) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, true));
            }

            entity.m_21124_(this);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
