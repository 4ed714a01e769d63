// Stand-in for the game's DamageSources: makes damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /** Thorns damage, dealt directly by the given entity. */
    public DamageSource m_269374_(Entity entity) {
        return new DamageSource(entity);
    }
}
