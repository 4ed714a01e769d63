/*
 * Listens for loot table loads on the Forge bus. For each vanilla chest table matching a listed
 * fragment, it appends one freshly built extra pool whose single entry is the TROLLS_ALKIE_ITEM
 * item, guarded by a 0.1 random-chance condition.
 */
package com.evtenex.sohatuys_drinks.utils;

import com.evtenex.sohatuys_drinks.init.ObjectInit;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sohatuys_drinks", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootModifier {

    /**
     * Matched by substring against the table path, not by equality, so "village/village_" covers
     * every village chest table, such as chests/village/village_weaponsmith.
     */
    private static final List<String> CHEST_LOOT_TABLES = Arrays.asList(
            "abandoned_mineshaft",
            "buried_treasure",
            "desert_pyramid",
            "end_city_treasure",
            "igloo_chest",
            "jungle_temple",
            "pillager_outpost",
            "shipwreck_treasure",
            "simple_dungeon",
            "stronghold_corridor",
            "stronghold_crossing",
            "stronghold_library",
            "underwater_ruin_big",
            "underwater_ruin_small",
            "woodland_mansion",
            "village/village_"
    );

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        String path = event.getName().m_135815_();
        // The namespace test limits this to vanilla tables. The "chests/" prefix keeps out
        // non-chest tables whose path holds the same fragment.
        if (event.getName().m_135827_().equals("minecraft") &&
                path.startsWith("chests/") &&
                CHEST_LOOT_TABLES.stream().anyMatch(path::contains)) {

            // UniformGenerator from 1.0 to 1.0 always yields a count of 1. The 0.1 chance is
            // attached to the pool, so roughly one matching chest in ten gets anything from it.
            LootPool.Builder poolBuilder = LootPool.m_79043_()
                    .name("sohatuys_drinks_pool")
                    .m_165133_(ConstantValue.m_165692_(1.0f))
                    .m_79076_(LootItem.m_79579_(ObjectInit.TROLLS_ALKIE_ITEM.get())
                            .m_79707_(1)
                            .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0f, 1.0f))))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f));

            event.getTable().addPool(poolBuilder.m_79082_());
        }
    }
}
