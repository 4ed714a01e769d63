// Stand-in for the game's MobEffect: a kind of effect, with the attribute modifiers it puts on while active.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /** Called each tick on which m_6584_ answers true. */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /**
     * Always false in this stub, so m_6742_ never runs; the game's class answers true on set ticks
     * for effects such as regeneration or poison.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        // The game names the modifier by the effect's description id, not a fixed text.
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    /** Puts on each modifier, its amount as m_7048_ gives it for the amplifier. */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            instance.m_22120_(modifier.m_22209_());
            instance.m_22125_(new AttributeModifier(modifier.m_22209_(), modifier.getName(), m_7048_(amplifier, modifier), modifier.getOperation()));
        });
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        attributeModifiers.forEach((attribute, modifier) -> attributes.m_22146_(attribute).m_22120_(modifier.m_22209_()));
    }

    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }
}
