// Stand-in for Forge's mod loading, from the class folders that hold a META-INF/mods.toml: registers each
// @Mod.EventBusSubscriber class there on the bus it names, constructs the @Mod class with its mod bus, then
// posts one RegisterEvent per registry in the game's order.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<ResourceKey<?>> REGISTRY_ORDER = List.of(ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_);
    private static boolean loaded;

    /** Loads every mod on the class path once; later calls do nothing. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            List<IEventBus> modBuses = new ArrayList<>();
            // Only where each mods.toml lies is used; its contents are never read, while Forge
            // reads each mod's id and details from them.
            for (URL modsToml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
                IEventBus modBus = new EventBus();
                modBuses.add(modBus);
                List<Class<?>> mods = new ArrayList<>();
                for (Class<?> type : classesBeside(modsToml, classLoader)) {
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // The subscriber's modid is ignored here, while Forge registers such a class
                    // only for the mod whose id it names.
                    if (subscriber != null) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                    if (type.isAnnotationPresent(Mod.class)) {
                        mods.add(type);
                    }
                }
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                for (Class<?> mod : mods) {
                    mod.getConstructor().newInstance();
                }
            }
            for (ResourceKey<?> registry : REGISTRY_ORDER) {
                modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    private static List<Class<?>> classesBeside(URL modsToml, ClassLoader classLoader) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class") && !name.endsWith("module-info.class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.'))
                    .toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, classLoader));
        }
        return classes;
    }
}
