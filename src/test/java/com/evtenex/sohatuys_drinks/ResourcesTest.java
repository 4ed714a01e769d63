package com.evtenex.sohatuys_drinks;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ResourcesTest {
    private static final String ASSETS = "assets/sohatuys_drinks/";
    private static final Pattern REFERENCE = Pattern.compile("\"sohatuys_drinks:([\\w/]+)\"");

    private static String read(String path) throws IOException {
        try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, "missing " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Reads the file and checks that each file it names (prefix + reference + suffix) is there too. */
    private static void assertPresentWithReferences(String path, String prefix, String suffix) throws IOException {
        Matcher reference = REFERENCE.matcher(read(path));
        while (reference.find()) {
            read(prefix + reference.group(1) + suffix);
        }
    }

    private static <T> Iterable<ResourceLocation> modIds(ResourceKey<? extends Registry<T>> key) {
        return Registry.of(key).entries().keySet().stream().filter(id -> id.m_135827_().equals("sohatuys_drinks")).toList();
    }

    @Test
    void everyItemBlockAndEffectHasItsModelAndName() throws IOException {
        ModLoader.load();
        String lang = read(ASSETS + "lang/en_us.json");
        for (ResourceLocation id : modIds(ForgeRegistries.ITEMS)) {
            Item item = Registry.of(ForgeRegistries.ITEMS).get(id);
            String kind = item instanceof BlockItem ? "block" : "item";
            assertTrue(lang.contains("\"" + kind + ".sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
            String model = ASSETS + "models/item/" + id.m_135815_() + ".json";
            assertPresentWithReferences(model, ASSETS + "textures/", ".png");
        }
        for (ResourceLocation id : modIds(ForgeRegistries.BLOCKS)) {
            assertTrue(lang.contains("\"block.sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
            String blockstate = ASSETS + "blockstates/" + id.m_135815_() + ".json";
            assertPresentWithReferences(blockstate, ASSETS + "models/", ".json");
        }
        assertPresentWithReferences(ASSETS + "models/block/placeholder.json", ASSETS + "textures/", ".png");
        for (ResourceLocation id : modIds(ForgeRegistries.MOB_EFFECTS)) {
            assertTrue(lang.contains("\"effect.sohatuys_drinks." + id.m_135815_() + "\":"), id.toString());
        }
    }
}
