package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ObsidianArmor extends MobEffect {
    /**
     * Fresh ids each run; the constructor and m_7048_ share these fields, so lookups match.
     */
    private static final UUID LUCK_UUID = UUID.randomUUID();
    private static final UUID ARMOR_UUID = UUID.randomUUID();
    private static final UUID ARMOR_TOUGHNESS_UUID = UUID.randomUUID();

    public ObsidianArmor() {
        super(MobEffectCategory.BENEFICIAL, 0x210B50); // Тёмно-фиолетовый цвет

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
     * Armor 5·(amp + 1) (0 → 5, 1 → 10), toughness 3 + amp (0 → 3, 1 → 4). These values stand in
     * for the base of 1 set in the constructor; any other modifier falls back to the default.
     */
    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        // Разные эффекты для разных атрибутов
        if (modifier.m_22209_().equals(ARMOR_UUID)) {
            return 5*(amplifier + 1); // Усиление брони (увеличение)
        } else if (modifier.m_22209_().equals(ARMOR_TOUGHNESS_UUID)) {
            return 3 + amplifier; // Усиление прочности (уменьшение урона)
        }
        return super.m_7048_(amplifier, modifier);
    }
}
