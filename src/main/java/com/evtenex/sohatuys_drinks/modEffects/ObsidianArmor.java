/*
 * A stronger armour effect: the constructor puts additive modifiers on f_22284_ and f_22285_ under
 * fixed UUIDs, and m_7048_ picks each modifier's amount by matching its id, scaling it with the
 * amplifier. Any other modifier gets super's value, and m_6742_ is empty.
 */
package com.evtenex.sohatuys_drinks.modEffects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ObsidianArmor extends MobEffect {
    /**
     * Fixed ids, so modifiers saved in one run are matched and taken off in the next.
     */
    private static final UUID LUCK_UUID = UUID.fromString("6d9e4698-8fdf-4af2-80ec-d6498c446051");
    private static final UUID ARMOR_UUID = UUID.fromString("8838a2ef-4345-442f-a57b-deb14f56c960");
    private static final UUID ARMOR_TOUGHNESS_UUID = UUID.fromString("eae3d8bb-6386-4656-9c22-02464bb2b97d");

    public ObsidianArmor() {
        super(MobEffectCategory.BENEFICIAL, 0x210B50); // Тёмно-фиолетовый цвет

        // Registered with the same UUID string that m_7048_ matches. m_7048_ does not read the 1D
        // passed here for either id.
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
            // Integer arithmetic is widened to double. Amplifier 0 gives 5 armour and 3 toughness,
            // and amplifier 1 gives 10 and 4, so armour rises by 5 per level but toughness only by
            // 1.
            return 5*(amplifier + 1); // Усиление брони (увеличение)
        } else if (modifier.m_22209_().equals(ARMOR_TOUGHNESS_UUID)) {
            return 3 + amplifier; // Усиление прочности (уменьшение урона)
        }
        return super.m_7048_(amplifier, modifier);
    }
}
