/*
 * Creates a deferred register for mob effects in the sohatuys_drinks namespace and registers eight
 * effects, each from its class's no-argument constructor. The method references act as suppliers,
 * so no effect instance is built until registration runs for this register. Other code reads
 * effects through these RegistryObject fields, as the hurt handler does for fire spikes, fire
 * armor and spikeness.
 */
package com.evtenex.sohatuys_drinks.init;

import com.evtenex.sohatuys_drinks.modEffects.BerserkEffect;
import com.evtenex.sohatuys_drinks.modEffects.FireArmor;
import com.evtenex.sohatuys_drinks.modEffects.FireSpikes;
import com.evtenex.sohatuys_drinks.modEffects.Meditation;
import com.evtenex.sohatuys_drinks.modEffects.ObsidianArmor;
import com.evtenex.sohatuys_drinks.modEffects.PyratesHappiness;
import com.evtenex.sohatuys_drinks.modEffects.Spikeness;
import com.evtenex.sohatuys_drinks.modEffects.Vitamins;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
    /**
     * Every name registered below must be unique within this register. Renaming one gives that
     * effect a different id.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sohatuys_drinks");

    /**
     * Calling get() on any of these fields works only after registration has run, so callers
     * resolve them lazily at the point of use.
     */
    public static final RegistryObject<MobEffect> BERSERK_EFFECT = EFFECTS.register("berserk_effect",
            BerserkEffect::new);
    public static final RegistryObject<MobEffect> VITAMINS = EFFECTS.register("vitamins",
            Vitamins::new);
    public static final RegistryObject<MobEffect> PYRATES_HAPPINESS = EFFECTS.register("pyrates_happiness",
            PyratesHappiness::new);
    public static final RegistryObject<MobEffect> MEDITATION = EFFECTS.register("meditation",
            Meditation::new);
    public static final RegistryObject<MobEffect> SPIKENESS = EFFECTS.register("spikeness",
            Spikeness::new);
    public static final RegistryObject<MobEffect> FIRE_SPIKES = EFFECTS.register("fire_spikes",
            FireSpikes::new);
    public static final RegistryObject<MobEffect> FIRE_ARMOR = EFFECTS.register("fire_armor",
            FireArmor::new);
    public static final RegistryObject<MobEffect> OBSIDIAN_ARMOR = EFFECTS.register("obsidian_armor",
            ObsidianArmor::new);
}
