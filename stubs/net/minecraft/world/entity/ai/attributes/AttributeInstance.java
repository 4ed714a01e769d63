// Stand-in for the game's AttributeInstance: an attribute's base value and the modifiers on it, by id.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    /** Refuses a modifier whose id is already there. */
    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** The base value plus every ADDITION modifier. */
    public double getValue() {
        double value = attribute.getDefaultValue();
        for (AttributeModifier modifier : modifiers.values()) {
            value += modifier.getAmount();
        }
        return value;
    }
}
