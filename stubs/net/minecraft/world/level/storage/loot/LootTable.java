// Stand-in for the game's LootTable: a list of pools. The game's own pools are not reproduced: a table
// is loaded empty, and LootTableLoadEvent lets mods add theirs.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /** Loads the table under id, posting LootTableLoadEvent on the Forge bus. */
    public static LootTable load(ResourceLocation id) {
        LootTable table = new LootTable();
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
        return table;
    }

    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    public List<LootPool> getPools() {
        return Collections.unmodifiableList(pools);
    }

    public List<ItemStack> getRandomItems(Random random) {
        List<ItemStack> items = new ArrayList<>();
        for (LootPool pool : pools) {
            pool.addRandomItems(random, items::add);
        }
        return items;
    }
}
