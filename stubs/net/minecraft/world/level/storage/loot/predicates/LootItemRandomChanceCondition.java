// Stand-in for the game's LootItemRandomChanceCondition: passes with the given probability.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Random;
import java.util.function.Predicate;

public record LootItemRandomChanceCondition(float probability) implements Predicate<Random> {
    /**
     * Gives the condition itself, where the game gives a builder.
     */
    public static LootItemRandomChanceCondition m_81927_(float probability) {
        return new LootItemRandomChanceCondition(probability);
    }

    @Override
    public boolean test(Random random) {
        return random.nextFloat() < probability;
    }
}
