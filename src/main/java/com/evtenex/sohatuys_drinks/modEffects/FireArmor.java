package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FireArmor extends MobEffect {
    /**
     * Fresh ids each run; the constructor and m_7048_ read the same fields, so they always match
     * within one run.
     */
    private static final UUID LUCK_UUID = UUID.randomUUID();
    private static final UUID ARMOR_UUID = UUID.randomUUID();
    private static final UUID ARMOR_TOUGHNESS_UUID = UUID.randomUUID();

    public FireArmor() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF00); // Жёлтый цвет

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

    /**
     * Amount per attribute by amplifier: armor 1 + 4·amp (0 → 1, 2 → 9), toughness 1.5 + amp (0 →
     * 1.5, 2 → 3.5). Any other modifier keeps the default.
     */
    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        // Разные эффекты для разных атрибутов
        if (modifier.m_22209_().equals(ARMOR_UUID)) {
            return 1.0 + (amplifier * 4); // Усиление брони (увеличение)
        } else if (modifier.m_22209_().equals(ARMOR_TOUGHNESS_UUID)) {
            return 1.5 + amplifier; // Усиление прочности (уменьшение урона)
        }
        return super.m_7048_(amplifier, modifier);
    }
}
