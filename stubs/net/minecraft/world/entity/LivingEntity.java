// Stand-in for the game's LivingEntity: health, absorption, attributes and active effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private float absorptionAmount;

    public LivingEntity(Level level) {
        super(level);
        this.health = m_21233_();
    }

    public AttributeMap getAttributes() {
        return attributes;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) attributes.m_22146_(Attributes.f_22276_).getValue();
    }

    /** Held between 0 and the max health. */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0, amount);
    }

    public boolean isAlive() {
        return health > 0;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** Posts LivingHurtEvent on the Forge bus, then takes the amount off health. */
    public boolean m_6469_(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source));
        m_21153_(health - amount);
        return true;
    }

    public void m_6074_() {
        health = 0;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return Collections.unmodifiableCollection(activeEffects.values());
    }

    /**
     * Adds the effect, or replaces one of the same kind that is weaker, or as strong and shorter.
     * The replaced one's modifiers come off before the new one's go on.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        MobEffectInstance old = activeEffects.get(effect);
        if (old != null && (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())) {
            return false;
        }
        if (old != null) {
            effect.m_6386_(this, attributes, old.m_19564_());
        }
        activeEffects.put(effect, instance);
        effect.m_6385_(this, attributes, instance.m_19564_());
        return true;
    }

    /** Ticks a copy of the effects, as effects may add effects; an ended one is removed and its modifiers taken off. */
    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.m_19544_()) == instance && !instance.tick(this)) {
                activeEffects.remove(instance.m_19544_());
                instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
            }
        }
    }
}
