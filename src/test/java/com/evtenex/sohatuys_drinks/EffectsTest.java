/*
 * Tests the mod's effects by ticking entities: berserk killing only a server-side player when it
 * ends, vitamins raising maximum health for as long as they last, three effects setting luck,
 * armor and toughness by level and clearing them, and meditation acting only while sneaking. The
 * armor check also removes modifiers with a second copy of the effect class, loaded by a new class
 * loader. The mod is loaded once per class.
 */
package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;

import com.evtenex.sohatuys_drinks.init.EffectInit;
import com.evtenex.sohatuys_drinks.init.ObjectInit;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    /**
     * Server side; each test builds its own players in it.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static void tick(LivingEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.tick();
        }
    }

    private static double value(LivingEntity entity, Attribute attribute) {
        return entity.getAttributes().m_22146_(attribute).getValue();
    }

    @Test
    void berserkKillsAPlayerOnItsLastTickButNotAMob() {
        Player player = new Player(level);
        ItemStack berserk = ObjectInit.BERSERK_ITEM.get().m_7968_();
        berserk.getItem().finishUsingItem(berserk, level, player);
        tick(player, 2799);
        assertTrue(player.isAlive());
        tick(player, 1);
        assertFalse(player.isAlive());

        LivingEntity mob = new LivingEntity(level);
        Player clientPlayer = new Player(new Level(true));
        for (LivingEntity entity : new LivingEntity[] {mob, clientPlayer}) {
            entity.m_7292_(new MobEffectInstance(EffectInit.BERSERK_EFFECT.get(), 3, 0));
            tick(entity, 3);
            assertTrue(entity.isAlive());
        }
    }

    @Test
    void vitaminsRaiseMaxHealthWhileActive() {
        Player player = new Player(level);
        ItemStack frutic = ObjectInit.FRUTIC_ITEM.get().m_7968_();
        frutic.getItem().finishUsingItem(frutic, level, player);
        // Maximum health goes from 20 to 23, and drinking also gives f_19611_.
        assertEquals(23, player.m_21233_());
        assertNotNull(player.m_21124_(MobEffects.f_19611_));
        // Healing 5 stops at the raised maximum of 23.
        player.m_5634_(5);
        assertEquals(23, player.m_21223_());
        // After 1800 ticks vitamins have ended, the maximum is back to 20 and health is cut down
        // to it.
        tick(player, 1800);
        assertNull(player.m_21124_(EffectInit.VITAMINS.get()));
        assertEquals(20, player.m_21233_());
        assertEquals(20, player.m_21223_());

        Player stronger = new Player(level);
        // Amplifier 1 gives 26, three more than amplifier 0's 23.
        stronger.m_7292_(new MobEffectInstance(EffectInit.VITAMINS.get(), 100, 1));
        assertEquals(26, stronger.m_21233_());
    }

    /**
     * A 1-tick effect at the given amplifier must set the three attributes to the expected values
     * at once and leave all three summing to 0 after one tick.
     */
    private void assertArmorEffect(MobEffect effect, int amplifier, double luck, double armor, double toughness) throws Exception {
        Player player = new Player(level);
        player.m_7292_(new MobEffectInstance(effect, 1, amplifier));
        assertEquals(luck, value(player, Attributes.f_22286_));
        assertEquals(armor, value(player, Attributes.f_22284_));
        assertEquals(toughness, value(player, Attributes.f_22285_));
        tick(player, 1);
        assertEquals(0, value(player, Attributes.f_22286_) + value(player, Attributes.f_22284_) + value(player, Attributes.f_22285_));

        // Put on in this run, taken off by the same effect loaded again, as after a reload.
        effect.m_6385_(player, player.getAttributes(), amplifier);
        URL classes = effect.getClass().getProtectionDomain().getCodeSource().getLocation();
        // Classes under com.evtenex are defined again by this loader, while everything else comes
        // from the test's loader, so MobEffect and Player stay the same types and the cast below
        // works.
        try (URLClassLoader nextRun = new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return name.startsWith("com.evtenex") ? findClass(name) : super.loadClass(name, resolve);
            }
        }) {
            // Needs a public no-argument constructor on the effect class.
            MobEffect reloaded = (MobEffect) nextRun.loadClass(effect.getClass().getName()).getDeclaredConstructor().newInstance();
            reloaded.m_6386_(player, player.getAttributes(), amplifier);
        }
        assertEquals(0, value(player, Attributes.f_22286_) + value(player, Attributes.f_22284_) + value(player, Attributes.f_22285_));
    }

    @Test
    void armorEffectsSetTheirAttributesByLevelUntilTheyEnd() throws Exception {
        // For example, pyrates_happiness at amplifier 2 gives luck 3, armor 5 and toughness 3.
        assertArmorEffect(EffectInit.PYRATES_HAPPINESS.get(), 2, 3, 5, 3);
        assertArmorEffect(EffectInit.FIRE_ARMOR.get(), 2, 0, 9, 3.5);
        assertArmorEffect(EffectInit.OBSIDIAN_ARMOR.get(), 1, 0, 10, 4);
    }

    @Test
    void meditationHealsAndShieldsOnlyWhileSneaking() {
        Player player = new Player(level);
        // Starting below the maximum, at 10, lets a heal show.
        player.m_21153_(10);
        player.m_7292_(new MobEffectInstance(EffectInit.MEDITATION.get(), 100, 0));
        // Not sneaking: one tick leaves health, absorption and effects unchanged.
        tick(player, 1);
        assertEquals(10, player.m_21223_());
        assertEquals(0, player.m_6103_());
        assertNull(player.m_21124_(MobEffects.f_19605_));

        player.setShiftKeyDown(true);
        // Sneaking: one tick raises health from 10 to 11, adds 1 absorption and applies f_19605_
        // and f_19617_.
        tick(player, 1);
        assertEquals(11, player.m_21223_());
        assertEquals(1, player.m_6103_());
        assertNotNull(player.m_21124_(MobEffects.f_19605_));
        assertNotNull(player.m_21124_(MobEffects.f_19617_));
    }
}
