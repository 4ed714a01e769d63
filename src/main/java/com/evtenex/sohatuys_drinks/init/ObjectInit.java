/*
 * Declares the mod's bottle blocks, drink items and plain ingredient items through two Forge
 * deferred registers, and builds the food properties the drinks carry. Each bottle block is
 * registered first with shared block settings; each drink item then wraps its block in a
 * DrinkBlockItem whose food grants a list of effects, all rewritten to one base duration. Nothing
 * is constructed when the class loads: every entry is a supplier that runs when its registry
 * fires, and the returned RegistryObject handles resolve only after that. Static field order
 * matters, because some item fields read block fields while the class initialises.
 */
package com.evtenex.sohatuys_drinks.init;

import com.evtenex.sohatuys_drinks.utils.WhiskeyStage;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.satisfy.vinery.core.block.WineBottleBlock;
import net.satisfy.vinery.core.item.DrinkBlockItem;

/**
 * Holds only static state; the register and handle fields are filled as the class initialises, top
 * to bottom.
 */
public class ObjectInit {
    /**
     * Both registers use the same namespace, so a block and its drink item can share one id such
     * as "white_wine" without clashing, as they live in separate registries.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "sohatuys_drinks");
    /**
     * Must stay declared above the block fields below, because their initialisers call
     * registerWithoutItem, which reads BLOCKS; if it sat lower it would still be null at that
     * point.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "sohatuys_drinks");
    /**
     * Returns a new builder on each call, so the food settings added to one item never leak into
     * another item's properties.
     */
    private static Item.Properties getSettings() {
        return new Item.Properties();
    }

    /**
     * Copies the behaviour of an existing vanilla block and then applies two more settings; a
     * fresh copy is built for each bottle block's supplier.
     */
    private static BlockBehaviour.Properties getWineSettings() {
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_().m_60966_();
    }

    /**
     * The block handle is captured now but get() is called only inside the supplier, at item
     * registration, when the block registry has already been filled. The block field passed in
     * must be declared above the caller, or it is still null when captured.
     */
    private static RegistryObject<Item> registerWineItem(String name, RegistryObject<Block> wineBlock, int baseDuration, boolean scaleDurationWithAge, DrinkBlockItem.BottleSize size, MobEffectInstance... effects) {
        // baseDuration is given twice: once to rewrite the effect durations in the food, and once
        // to the DrinkBlockItem itself together with the age-scaling flag and bottle size.
        return ITEMS.register(name, () -> new DrinkBlockItem(wineBlock.get(), createFoodPropertiesWithEffects(baseDuration, effects), baseDuration, scaleDurationWithAge, size));
    }

    // Each effect is re-created with baseDuration in place of its own duration.
    private static Item.Properties createFoodPropertiesWithEffects(int baseDuration, MobEffectInstance... effects) {
        // Every drink shares these three builder settings; only the effect list differs between
        // drinks.
        FoodProperties.Builder foodBuilder = new FoodProperties.Builder()
                .m_38765_()
                .m_38760_(2)
                .m_38758_(0.3F);

        // An empty effect list is allowed and yields food with no effects.
        for (MobEffectInstance effect : effects) {
            // The amplifier and the remaining flags are carried over unchanged. For example,
            // trolls_alkie lists durations 2600, 2600, 2200 and 2600 with base 2400, so all four
            // effects end up lasting 2400 ticks.
            MobEffectInstance newEffect = new MobEffectInstance(effect.m_19544_(), baseDuration, effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_());
            // A chance of 1.0F means each listed effect is applied every time the food is
            // consumed.
            foodBuilder.m_38762_(newEffect, 1.0F);
        }

        // The food is attached to a fresh properties object from getSettings.
        return getSettings().m_41489_(foodBuilder.m_38767_());
    }

    /**
     * Shorthand that uses 1800 as the base duration for every effect.
     */
    private static Item.Properties createFoodPropertiesWithEffects(MobEffectInstance... effects) {
        return createFoodPropertiesWithEffects(1800, effects);
    }
    /**
     * Blocks are registered by name alone; the matching drink items are added further down under
     * the same names.
     */
    public static final RegistryObject<Block> WHITE_WINE = registerWithoutItem("white_wine", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> ALKIE = registerWithoutItem("alkie", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> TROLLS_ALKIE = registerWithoutItem("trolls_alkie", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> ALBUS = registerWithoutItem("albus", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> COWAY = registerWithoutItem("coway", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> TREASURE_HUNTER = registerWithoutItem("treasure_hunter", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> BERSERK = registerWithoutItem("berserk", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> BOVPER = registerWithoutItem("bovper", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> SHAMPAGNE = registerWithoutItem("shampagne", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> SANTA = registerWithoutItem("santa", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> FRUTIC = registerWithoutItem("frutic", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> BORJAL = registerWithoutItem("borjal", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> CLASSIK = registerWithoutItem("classik", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> PYRATE = registerWithoutItem("pyrate", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> DARROY = registerWithoutItem("darroy", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> BERRY = registerWithoutItem("berry", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> PRIMAL = registerWithoutItem("primal", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> NORRET = registerWithoutItem("norret", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> HAYLON = registerWithoutItem("haylon", () -> new WineBottleBlock(getWineSettings(), 1));
    public static final RegistryObject<Block> CAVANN = registerWithoutItem("cavann", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> TALGI = registerWithoutItem("talgi", () -> new WineBottleBlock(getWineSettings(), 2));
    public static final RegistryObject<Block> NOIRE = registerWithoutItem("noire", () -> new WineBottleBlock(getWineSettings(), 2));

    /**
     * Unlike the drinks, the candy gets its own inline food and carries no effects.
     */
    public static final RegistryObject<Item> CHRISTMAS_CANDY = ITEMS.register("christmas_candy", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                    .m_38760_(1)
                    .m_38758_(0.2F)
                    .m_38765_()
                    .m_38767_())));

    /**
     * The light and dark molasses use identical food settings and differ only in their registry
     * name.
     */
    public static final RegistryObject<Item> MOLASSES_LIGHT = ITEMS.register("molasses_light", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                    .m_38760_(2)
                    .m_38758_(0.2F)
                    .m_38766_()
                    .m_38767_())));
    public static final RegistryObject<Item> MOLASSES_DARK = ITEMS.register("molasses_dark", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                    .m_38760_(2)
                    .m_38758_(0.2F)
                    .m_38766_()
                    .m_38767_())));
    /**
     * These ingredient items use bare properties: no food, no block.
     */
    public static final RegistryObject<Item> ALCOHOL = ITEMS.register("alcohol", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LIGHT_WHISKEY_BASIS = ITEMS.register("light_whiskey_basis", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DARK_WHISKEY_BASIS = ITEMS.register("dark_whiskey_basis", () -> new Item(new Item.Properties()));
    /**
     * The constructor reference serves as the supplier, so a new WhiskeyStage is created when the
     * item registry fires, not when this class loads.
     */
    public static final RegistryObject<Item> PRIMAL_ALMOST_DONE = ITEMS.register("primal_almost_done", WhiskeyStage::new);
    public static final RegistryObject<Item> NORRET_ALMOST_DONE = ITEMS.register("norret_almost_done", WhiskeyStage::new);
    public static final RegistryObject<Item> HAYLON_ALMOST_DONE = ITEMS.register("haylon_almost_done", WhiskeyStage::new);
    /**
     * As with every registerWineItem call, the duration written inside the effect here is replaced
     * by the base duration argument.
     */
    public static final RegistryObject<Item> WHITE_WINE_ITEM = registerWineItem("white_wine", ObjectInit.WHITE_WINE, 1800, true, DrinkBlockItem.BottleSize.SMALL, new MobEffectInstance(MobEffects.f_19606_, 1800, 0));
    /**
     * alkie and trolls_alkie are the two drinks here that pass false for age scaling; all the
     * others pass true.
     */
    public static final RegistryObject<Item> ALKIE_ITEM = registerWineItem("alkie", ObjectInit.ALKIE, 2000, false, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19600_, 2000, 0), new MobEffectInstance(MobEffects.f_19596_, 2000, 0));
    public static final RegistryObject<Item> TROLLS_ALKIE_ITEM = registerWineItem("trolls_alkie", ObjectInit.TROLLS_ALKIE, 2400, false, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19600_, 2600, 1), new MobEffectInstance(MobEffects.f_19616_, 2600, 1), new MobEffectInstance(MobEffects.f_19604_, 2200, 0), new MobEffectInstance(MobEffects.f_19597_, 2600, 1));
    public static final RegistryObject<Item> ALBUS_ITEM = registerWineItem("albus", ObjectInit.ALBUS, 1800, true, DrinkBlockItem.BottleSize.SMALL, new MobEffectInstance(MobEffects.f_19607_, 1800, 0), new MobEffectInstance(MobEffects.f_19598_, 1800, 0));
    public static final RegistryObject<Item> COWAY_ITEM = registerWineItem("coway", ObjectInit.COWAY, 1800, true, DrinkBlockItem.BottleSize.SMALL, new MobEffectInstance(MobEffects.f_19596_, 1800, 0));
    public static final RegistryObject<Item> TREASURE_HUNTER_ITEM = registerWineItem("treasure_hunter", ObjectInit.TREASURE_HUNTER, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19621_, 1800, 0));
    public static final RegistryObject<Item> BOVPER_ITEM = registerWineItem("bovper", ObjectInit.BOVPER, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19593_, 1800, 0));
    /**
     * The custom effect is looked up inside the supplier, so EffectInit's handle is resolved at
     * item registration; passing it through registerWineItem would call get() while this class
     * initialises, before the effect exists. Its listed 2400 still becomes 2800 in the food, like
     * the other three effects.
     */
    public static final RegistryObject<Item> BERSERK_ITEM = ITEMS.register("berserk", () -> new DrinkBlockItem(ObjectInit.BERSERK.get(), createFoodPropertiesWithEffects(2800, new MobEffectInstance(MobEffects.f_19605_, 2800, 1), new MobEffectInstance(MobEffects.f_19596_, 2800, 1), new MobEffectInstance(MobEffects.f_19600_, 2800, 1), new MobEffectInstance(EffectInit.BERSERK_EFFECT.get(), 2400, 0)), 2800, true, DrinkBlockItem.BottleSize.BIG));
    public static final RegistryObject<Item> SHAMPAGNE_ITEM = registerWineItem("shampagne", ObjectInit.SHAMPAGNE, 1800, true, DrinkBlockItem.BottleSize.SMALL, new MobEffectInstance(MobEffects.f_19618_, 1800, 0));
    public static final RegistryObject<Item> SANTA_ITEM = registerWineItem("santa", ObjectInit.SANTA, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19596_, 1800, 0), new MobEffectInstance(MobEffects.f_19591_, 1800, 0));
    /**
     * Like berserk, this builds the DrinkBlockItem inline so that the EffectInit handle is read
     * only once the supplier runs; the remaining inline drinks below follow the same pattern.
     */
    public static final RegistryObject<Item> FRUTIC_ITEM = ITEMS.register("frutic", () -> new DrinkBlockItem(ObjectInit.FRUTIC.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.VITAMINS.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.SMALL));
    public static final RegistryObject<Item> BORJAL_ITEM = registerWineItem("borjal", ObjectInit.BORJAL, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19617_, 1800, 0));
    public static final RegistryObject<Item> CLASSIK_ITEM = registerWineItem("classik", ObjectInit.CLASSIK, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19606_, 1800, 0));
    public static final RegistryObject<Item> PYRATE_ITEM = ITEMS.register("pyrate", () -> new DrinkBlockItem(ObjectInit.PYRATE.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(MobEffects.f_19596_, 1800, 0), new MobEffectInstance(EffectInit.PYRATES_HAPPINESS.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.BIG));
    public static final RegistryObject<Item> DARROY_ITEM = ITEMS.register("darroy", () -> new DrinkBlockItem(ObjectInit.DARROY.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.MEDITATION.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.BIG));
    public static final RegistryObject<Item> BERRY_ITEM = ITEMS.register("berry", () -> new DrinkBlockItem(ObjectInit.BERRY.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.SPIKENESS.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.BIG));
    public static final RegistryObject<Item> PRIMAL_ITEM = registerWineItem("primal", ObjectInit.PRIMAL, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19617_, 1800, 0), new MobEffectInstance(MobEffects.f_19600_, 1800, 0));
    public static final RegistryObject<Item> NORRET_ITEM = registerWineItem("norret", ObjectInit.NORRET, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19598_, 1800, 0));
    public static final RegistryObject<Item> HAYLON_ITEM = registerWineItem("haylon", ObjectInit.HAYLON, 1800, true, DrinkBlockItem.BottleSize.BIG, new MobEffectInstance(MobEffects.f_19595_, 1800, 0));
    public static final RegistryObject<Item> CAVANN_ITEM  = ITEMS.register("cavann", () -> new DrinkBlockItem(ObjectInit.CAVANN.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.FIRE_SPIKES.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.SMALL));
    public static final RegistryObject<Item> TALGI_ITEM  = ITEMS.register("talgi", () -> new DrinkBlockItem(ObjectInit.TALGI.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.FIRE_ARMOR.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.SMALL));
    public static final RegistryObject<Item> NOIRE_ITEM  = ITEMS.register("noire", () -> new DrinkBlockItem(ObjectInit.NOIRE.get(), createFoodPropertiesWithEffects(1800, new MobEffectInstance(EffectInit.OBSIDIAN_ARMOR.get(), 1800, 0)), 1800, true, DrinkBlockItem.BottleSize.SMALL));

    /**
     * Only adds the block to BLOCKS; the name refers to no item being created alongside it here.
     */
    public static <T extends Block> RegistryObject<T> registerWithoutItem(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * A generic wrapper over ITEMS.register that keeps the supplier's item type in the returned
     * handle.
     */
    public static <T extends Item> RegistryObject<T> registerItem(String name, Supplier<T> itemSupplier) {
        return ITEMS.register(name, itemSupplier);
    }
}
