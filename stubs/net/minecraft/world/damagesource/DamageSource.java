// Stand-in for the game's DamageSource: what dealt the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity directEntity;

    public DamageSource(Entity directEntity) {
        this.directEntity = directEntity;
    }

    public Entity m_7640_() {
        return directEntity;
    }
}
