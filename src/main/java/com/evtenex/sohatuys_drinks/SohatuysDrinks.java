/*
 * Mod entry point: when the loader constructs it, it takes the mod event bus and hands it the
 * effect, block, item and creative-tab deferred registers, so their entries are registered when
 * that bus fires.
 */
package com.evtenex.sohatuys_drinks;

import com.evtenex.sohatuys_drinks.init.CreativeTabInit;
import com.evtenex.sohatuys_drinks.init.EffectInit;
import com.evtenex.sohatuys_drinks.init.ObjectInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sohatuys_drinks")
public class SohatuysDrinks {
    public SohatuysDrinks() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EffectInit.EFFECTS.register(modEventBus);
        ObjectInit.BLOCKS.register(modEventBus);
        ObjectInit.ITEMS.register(modEventBus);
        CreativeTabInit.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
