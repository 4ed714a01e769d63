package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import com.evtenex.sohatuys_drinks.init.EffectInit;
import com.evtenex.sohatuys_drinks.init.ObjectInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeEventsTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /** The attacker's health and fire ticks after it hits a player that has the effect. */
    private static String hitPlayerWith(MobEffect effect, boolean clientSide) {
        Level level = new Level(clientSide);
        Player player = new Player(level);
        LivingEntity attacker = new LivingEntity(level);
        player.m_7292_(new MobEffectInstance(effect, 100, 0));
        player.m_6469_(new DamageSource(attacker), 3);
        assertEquals(17, player.m_21223_());
        return attacker.m_21223_() + " " + attacker.getRemainingFireTicks();
    }

    @Test
    void hitsHurtOrBurnTheAttackerByTheEffect() {
        assertEquals("19.0 20", hitPlayerWith(EffectInit.FIRE_SPIKES.get(), false));
        assertEquals("19.0 0", hitPlayerWith(EffectInit.SPIKENESS.get(), false));
        assertEquals("20.0 20", hitPlayerWith(EffectInit.FIRE_ARMOR.get(), false));
        assertEquals("20.0 0", hitPlayerWith(EffectInit.FIRE_SPIKES.get(), true));
    }

    @Test
    void vanillaChestTablesGetTheDrinksPool() {
        LootTable chest = LootTable.load(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        assertEquals(List.of("sohatuys_drinks_pool"), chest.getPools().stream().map(LootPool::getName).toList());
        assertTrue(LootTable.load(new ResourceLocation("minecraft", "entities/zombie")).getPools().isEmpty());
        assertTrue(LootTable.load(new ResourceLocation("othermod", "chests/simple_dungeon")).getPools().isEmpty());

        LootTable village = LootTable.load(new ResourceLocation("minecraft", "chests/village/village_weaponsmith"));
        Random random = new Random(7);
        int drinks = 0;
        for (int i = 0; i < 2000; i++) {
            for (ItemStack stack : village.getRandomItems(random)) {
                assertEquals(ObjectInit.TROLLS_ALKIE_ITEM.get(), stack.getItem());
                drinks += stack.getCount();
            }
        }
        assertTrue(drinks > 150 && drinks < 250, drinks + " of 2000");
    }
}
