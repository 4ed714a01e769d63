package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evtenex.sohatuys_drinks.init.EffectInit;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static <T> long modEntries(ResourceKey<? extends Registry<T>> key) {
        return Registry.of(key).entries().keySet().stream().filter(id -> id.m_135827_().equals("sohatuys_drinks")).count();
    }

    @Test
    void loadingRegistersEverythingAndPutsTheSubscribersOnTheForgeBus() {
        assertEquals(8, modEntries(ForgeRegistries.MOB_EFFECTS));
        assertEquals(22, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(31, modEntries(ForgeRegistries.ITEMS));
        assertEquals(1, modEntries(Registries.f_279569_));

        Level level = new Level(false);
        Player player = new Player(level);
        LivingEntity attacker = new LivingEntity(level);
        player.m_7292_(new MobEffectInstance(EffectInit.FIRE_ARMOR.get(), 100, 0));
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource(attacker)));
        assertEquals(20, attacker.getRemainingFireTicks());
    }
}
