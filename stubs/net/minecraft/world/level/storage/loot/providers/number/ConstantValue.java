// Stand-in for the game's ConstantValue: always the same number.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    @Override
    public float getFloat(Random random) {
        return value;
    }
}
