// Stand-in for the game's SetItemCountFunction: sets a rolled stack's count.
package net.minecraft.world.level.storage.loot.functions;

import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider count) implements BiFunction<ItemStack, Random, ItemStack> {
    public static SetItemCountFunction m_165412_(NumberProvider count) {
        return new SetItemCountFunction(count);
    }

    @Override
    public ItemStack apply(ItemStack stack, Random random) {
        // Makes a fresh stack of the item, where the game sets the count on the rolled stack.
        return new ItemStack(stack.getItem(), count.getInt(random));
    }
}
