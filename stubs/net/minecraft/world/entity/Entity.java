// Stand-in for the game's Entity: its level, age in ticks, sneaking and burning.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    public int f_19797_;
    private boolean shiftKeyDown;
    private int remainingFireTicks;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Burns for at least that many seconds. */
    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    /** One game tick: ages the entity and lets its fire burn down. */
    public void tick() {
        f_19797_++;
        remainingFireTicks = Math.max(0, remainingFireTicks - 1);
    }
}
