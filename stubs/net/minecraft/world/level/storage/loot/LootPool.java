// Stand-in for the game's LootPool: when its conditions pass, it rolls its rolls, each picking an entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private String name;
    private NumberProvider rolls;
    private final List<LootItem> entries = new ArrayList<>();
    private final List<Predicate<Random>> conditions = new ArrayList<>();

    public static Builder m_79043_() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public void addRandomItems(Random random, Consumer<ItemStack> output) {
        for (Predicate<Random> condition : conditions) {
            if (!condition.test(random)) {
                return;
            }
        }
        // Weights here ignore luck; the game's entries add their quality times the looter's luck
        // to their weight.
        int totalWeight = entries.stream().mapToInt(LootItem::getWeight).sum();
        // Rolls come from the provider alone; the game's pool adds bonus rolls scaled by luck.
        for (int roll = rolls.getInt(random); roll > 0 && totalWeight > 0; roll--) {
            int pick = random.nextInt(totalWeight);
            for (LootItem entry : entries) {
                pick -= entry.getWeight();
                if (pick < 0) {
                    output.accept(entry.create(random));
                    break;
                }
            }
        }
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder name(String name) {
            pool.name = name;
            return this;
        }

        public Builder m_165133_(NumberProvider rolls) {
            pool.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootItem entry) {
            pool.entries.add(entry);
            return this;
        }

        public Builder m_79080_(Predicate<Random> condition) {
            pool.conditions.add(condition);
            return this;
        }

        public LootPool m_79082_() {
            return pool;
        }
    }
}
