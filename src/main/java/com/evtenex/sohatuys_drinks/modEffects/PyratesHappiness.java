package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PyratesHappiness extends MobEffect {
    /**
     * Three distinct ids are needed because m_7048_ tells the modifiers apart only by id; they are
     * fixed, so modifiers saved in one run are matched and taken off in the next.
     */
    private static final UUID LUCK_UUID = UUID.fromString("0b97c85a-5211-42b2-8af6-1b0ab1b638da");
    private static final UUID ARMOR_UUID = UUID.fromString("9e005d08-cdec-478a-9c70-17ccd815dc9a");
    private static final UUID ARMOR_TOUGHNESS_UUID = UUID.fromString("45d91ecc-1f08-4a1c-ba6b-3d8eb9ddef6e");

    public PyratesHappiness() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF00); // Жёлтый цвет

        m_19472_(Attributes.f_22286_, LUCK_UUID.toString(), 1D, AttributeModifier.Operation.ADDITION);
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
     * Luck 1 + amp, armor 1 + 2·amp, toughness 1 + amp; at amp 2 that gives 3, 5 and 3.
     */
    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        // Разные эффекты для разных атрибутов
        if (modifier.m_22209_().equals(LUCK_UUID)) {
            return 1.0 + amplifier; // Эффект удачи
        } else if (modifier.m_22209_().equals(ARMOR_UUID)) {
            return 1.0 + (amplifier * 2); // Усиление брони (увеличение)
        } else if (modifier.m_22209_().equals(ARMOR_TOUGHNESS_UUID)) {
            return 1.0 + amplifier; // Усиление прочности (уменьшение урона)
        }
        return super.m_7048_(amplifier, modifier);
    }
}
