// Stand-in for the game's LootItem: a pool entry that gives an item, with its weight and functions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootItem {
    private final Item item;
    private int weight = 1;
    private final List<BiFunction<ItemStack, Random, ItemStack>> functions = new ArrayList<>();

    private LootItem(Item item) {
        this.item = item;
    }

    /**
     * Gives the entry itself here, unlike the game, where this gives a builder that is later built
     * into an entry.
     */
    public static LootItem m_79579_(Item item) {
        return new LootItem(item);
    }

    public LootItem m_79707_(int weight) {
        this.weight = weight;
        return this;
    }

    public LootItem m_79078_(BiFunction<ItemStack, Random, ItemStack> function) {
        functions.add(function);
        return this;
    }

    public int getWeight() {
        return weight;
    }

    public ItemStack create(Random random) {
        ItemStack stack = new ItemStack(item, 1);
        for (BiFunction<ItemStack, Random, ItemStack> function : functions) {
            stack = function.apply(stack, random);
        }
        return stack;
    }
}
