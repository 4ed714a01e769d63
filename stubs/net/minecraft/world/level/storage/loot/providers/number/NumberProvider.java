// Stand-in for the game's NumberProvider: a number drawn when loot is rolled.
package net.minecraft.world.level.storage.loot.providers.number;

import java.util.Random;

public interface NumberProvider {
    float getFloat(Random random);

    default int getInt(Random random) {
        return Math.round(getFloat(random));
    }
}
