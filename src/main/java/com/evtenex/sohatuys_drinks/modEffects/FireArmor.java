/*
 * An armour effect whose constructor registers additive modifiers on f_22284_ and f_22285_, each
 * under a fixed UUID string. m_7048_ recognises each modifier by that id and returns an amount
 * built from the amplifier, so both attributes grow with the effect level. m_6742_ does nothing.
 */
package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FireArmor extends MobEffect {
    /**
     * Fixed ids, so modifiers saved in one run are matched and taken off in the next.
     */
    private static final UUID LUCK_UUID = UUID.fromString("166d716d-7c61-4981-b6b9-e115849241e2");
    private static final UUID ARMOR_UUID = UUID.fromString("f5d8cece-b63c-4904-ab7c-790db4b0ca50");
    private static final UUID ARMOR_TOUGHNESS_UUID = UUID.fromString("aa07e775-a9e0-42e8-8a0a-350d5637fa92");

    public FireArmor() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF00); // Жёлтый цвет

        // The id string here must be the same UUID that m_7048_ compares against, or the override
        // falls through to super. For these ids the 1D amount is never read by m_7048_.
        m_19472_(Attributes.f_22284_, ARMOR_UUID.toString(), 1D, AttributeModifier.Operation.ADDITION);
        m_19472_(Attributes.f_22285_, ARMOR_TOUGHNESS_UUID.toString(), 1D, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        return;
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        // Разные эффекты для разных атрибутов
        if (modifier.m_22209_().equals(ARMOR_UUID)) {
            // The int product is widened before the add: amplifier 0 gives 1.0 armour and
            // amplifier 2 gives 9.0. Toughness below gives 1.5 and 3.5 for the same levels.
            return 1.0 + (amplifier * 4); // Усиление брони (увеличение)
        } else if (modifier.m_22209_().equals(ARMOR_TOUGHNESS_UUID)) {
            return 1.5 + amplifier; // Усиление прочности (уменьшение урона)
        }
        return super.m_7048_(amplifier, modifier);
    }
}
