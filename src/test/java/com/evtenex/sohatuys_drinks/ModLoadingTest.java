/*
 * Checks what loading the mod leaves behind: how many effects, blocks, items and tabs it
 * registers, that every item, block and effect has an en_us name and assets whose model references
 * end in a model or texture on the classpath, that effects react to a hit through the Forge event
 * bus on the server side only, and that the drinks pool is added to vanilla chest loot tables and
 * to no others. The mod is loaded once per class.
 */
package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.evtenex.sohatuys_drinks.init.EffectInit;
import com.evtenex.sohatuys_drinks.init.ObjectInit;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    private static final String ASSETS = "assets/sohatuys_drinks/";
    /**
     * Captures the path of a quoted reference in the mod's namespace, e.g.
     * "sohatuys_drinks:block/berry" gives block/berry.
     */
    private static final Pattern REFERENCE = Pattern.compile("\"sohatuys_drinks:([\\w/]+)\"");

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static <T> List<ResourceLocation> modIds(ResourceKey<? extends Registry<T>> key) {
        // Filtering by namespace leaves out vanilla entries held in the same registry.
        return Registry.of(key).entries().keySet().stream().filter(id -> id.m_135827_().equals("sohatuys_drinks")).toList();
    }

    @Test
    void loadingRegistersEverything() {
        assertEquals(8, modIds(ForgeRegistries.MOB_EFFECTS).size());
        assertEquals(22, modIds(ForgeRegistries.BLOCKS).size());
        // 31 items, while the creative tab in DrinksTest lists 28, so three registered items are
        // not shown in it.
        assertEquals(31, modIds(ForgeRegistries.ITEMS).size());
        assertEquals(1, modIds(Registries.f_279569_).size());
    }

    private static String read(String path) throws IOException {
        try (InputStream in = ModLoadingTest.class.getClassLoader().getResourceAsStream(path)) {
            // A missing file fails the test with its path rather than a NullPointerException.
            assertNotNull(in, "missing " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Reads the file, then each model or texture that it names. */
    private static void assertResolves(String path) throws IOException {
        Matcher reference = REFERENCE.matcher(read(path));
        while (reference.find()) {
            // A reference is tried as a model first; for block/berry that is
            // models/block/berry.json, which is then checked the same way, and only if no such
            // model exists must textures/block/berry.png exist.
            String model = ASSETS + "models/" + reference.group(1) + ".json";
            if (ModLoadingTest.class.getClassLoader().getResource(model) != null) {
                assertResolves(model);
            } else {
                read(ASSETS + "textures/" + reference.group(1) + ".png");
            }
        }
    }

    @Test
    void everyItemBlockAndEffectHasItsModelAndName() throws IOException {
        String lang = read(ASSETS + "lang/en_us.json");
        for (ResourceLocation id : modIds(ForgeRegistries.ITEMS)) {
            // Block items are looked up under the "block." lang key and all other items under
            // "item.".
            String kind = Registry.of(ForgeRegistries.ITEMS).get(id) instanceof BlockItem ? "block" : "item";
            assertTrue(lang.contains("\"" + kind + ".sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
            assertResolves(ASSETS + "models/item/" + id.m_135815_() + ".json");
        }
        for (ResourceLocation id : modIds(ForgeRegistries.BLOCKS)) {
            assertTrue(lang.contains("\"block.sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
            assertResolves(ASSETS + "blockstates/" + id.m_135815_() + ".json");
        }
        for (ResourceLocation id : modIds(ForgeRegistries.MOB_EFFECTS)) {
            assertTrue(lang.contains("\"effect.sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
        }
    }

    /** The attacker's health and fire ticks after it hits a player that has the effect: the hurt goes through the Forge bus. */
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
        // Fire spikes cost the attacker 1 health and set 20 fire ticks, spikeness only the damage,
        // fire armor only the fire, and in a client-side level nothing happens.
        assertEquals("19.0 20", hitPlayerWith(EffectInit.FIRE_SPIKES.get(), false));
        assertEquals("19.0 0", hitPlayerWith(EffectInit.SPIKENESS.get(), false));
        assertEquals("20.0 20", hitPlayerWith(EffectInit.FIRE_ARMOR.get(), false));
        assertEquals("20.0 0", hitPlayerWith(EffectInit.FIRE_SPIKES.get(), true));
    }

    @Test
    void vanillaChestTablesGetTheDrinksPool() {
        LootTable chest = LootTable.load(new ResourceLocation("minecraft", "chests/simple_dungeon"));
        // The vanilla dungeon chest gets exactly one pool, while an entity table and a chest table
        // from another namespace get none.
        assertEquals(List.of("sohatuys_drinks_pool"), chest.getPools().stream().map(LootPool::getName).toList());
        assertTrue(LootTable.load(new ResourceLocation("minecraft", "entities/zombie")).getPools().isEmpty());
        assertTrue(LootTable.load(new ResourceLocation("othermod", "chests/simple_dungeon")).getPools().isEmpty());

        LootTable village = LootTable.load(new ResourceLocation("minecraft", "chests/village/village_weaponsmith"));
        Random random = new Random(7);
        int drinks = 0;
        // With seed 7, every stack from 2000 rolls must be trolls_alkie and the total count must
        // lie strictly between 150 and 250, that is between 7.5% and 12.5% of the rolls.
        for (int i = 0; i < 2000; i++) {
            for (ItemStack stack : village.getRandomItems(random)) {
                assertEquals(ObjectInit.TROLLS_ALKIE_ITEM.get(), stack.getItem());
                drinks += stack.getCount();
            }
        }
        assertTrue(drinks > 150 && drinks < 250, drinks + " of 2000");
    }
}
