/*
 * Declares a deferred register of creative mode tabs in the sohatuys_drinks namespace and
 * registers one tab in it, built inside a supplier. The tab's icon comes from the white wine item.
 * Its content lambda passes the drink items, a candy, and the molasses, alcohol and whiskey base
 * ingredients to the output in a fixed sequence. Each item is fetched with get() on ObjectInit's
 * registry objects, so the tab can only be built once those items are registered. The register
 * must be attached to the mod event bus for anything to be registered.
 */
package com.evtenex.sohatuys_drinks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabInit {
    /**
     * Entries added here are created only when this register runs on the mod bus; until then get()
     * on DRINKS_TAB cannot resolve a tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "sohatuys_drinks");

    /**
     * Namespace and path are the same, so the tab's id is sohatuys_drinks:sohatuys_drinks. The
     * builder runs inside a supplier, so none of the item lookups below happen at class load.
     */
    public static final RegistryObject<CreativeModeTab> DRINKS_TAB = CREATIVE_MODE_TABS.register("sohatuys_drinks",
            () -> CreativeModeTab.builder().m_257737_(() -> ObjectInit.WHITE_WINE_ITEM.get().m_7968_())
                    .m_257941_(Component.m_237113_("Evtenex's Drinks"))
                    .m_257501_((parameters, output) -> {
                        // Items reach output in the order written, so moving a call changes where
                        // that item is added. Each get() needs its item to be registered already.
                        output.m_246326_(ObjectInit.WHITE_WINE_ITEM.get());
                        output.m_246326_(ObjectInit.ALBUS_ITEM.get());
                        output.m_246326_(ObjectInit.COWAY_ITEM.get());
                        output.m_246326_(ObjectInit.BOVPER_ITEM.get());
                        output.m_246326_(ObjectInit.SHAMPAGNE_ITEM.get());
                        output.m_246326_(ObjectInit.FRUTIC_ITEM.get());
                        output.m_246326_(ObjectInit.BERRY_ITEM.get());
                        output.m_246326_(ObjectInit.CAVANN_ITEM.get());
                        output.m_246326_(ObjectInit.TALGI_ITEM.get());
                        output.m_246326_(ObjectInit.NOIRE_ITEM.get());
                        output.m_246326_(ObjectInit.ALKIE_ITEM.get());
                        output.m_246326_(ObjectInit.TROLLS_ALKIE_ITEM.get());
                        output.m_246326_(ObjectInit.TREASURE_HUNTER_ITEM.get());
                        output.m_246326_(ObjectInit.BERSERK_ITEM.get());
                        output.m_246326_(ObjectInit.SANTA_ITEM.get());
                        output.m_246326_(ObjectInit.BORJAL_ITEM.get());
                        output.m_246326_(ObjectInit.CLASSIK_ITEM.get());
                        output.m_246326_(ObjectInit.PYRATE_ITEM.get());
                        output.m_246326_(ObjectInit.DARROY_ITEM.get());
                        output.m_246326_(ObjectInit.PRIMAL_ITEM.get());
                        output.m_246326_(ObjectInit.NORRET_ITEM.get());
                        output.m_246326_(ObjectInit.HAYLON_ITEM.get());


                        // The candy sits between the drinks and the ingredients, apart from both
                        // groups.
                        output.m_246326_(ObjectInit.CHRISTMAS_CANDY.get());

                        // Ingredients come last, with each light variant before its dark one.
                        output.m_246326_(ObjectInit.MOLASSES_LIGHT.get());
                        output.m_246326_(ObjectInit.MOLASSES_DARK.get());
                        output.m_246326_(ObjectInit.ALCOHOL.get());
                        output.m_246326_(ObjectInit.LIGHT_WHISKEY_BASIS.get());
                        output.m_246326_(ObjectInit.DARK_WHISKEY_BASIS.get());

                    }).m_257652_());
}
