// Stand-in for the game's MobEffects: the vanilla effects the mod names, registered under minecraft ids.
// Their own vanilla behaviour is not reproduced.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class MobEffects {
    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19611_ = register("night_vision", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19616_ = register("health_boost", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19618_ = register("saturation", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19621_ = register("luck", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19595_ = register("hero_of_the_village", MobEffectCategory.BENEFICIAL);

    /**
     * Each effect here is a plain MobEffect of colour 0 with no attribute modifiers, unlike the
     * game's, where speed, health boost and luck change attributes.
     */
    private static MobEffect register(String name, MobEffectCategory category) {
        return Registry.of(ForgeRegistries.MOB_EFFECTS).register(new ResourceLocation("minecraft", name), new MobEffect(category, 0));
    }
}
