// Stand-in for Forge's ForgeRegistries: the keys of the game registries that the mod fills.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Holds registry keys directly, where Forge keeps such keys in ForgeRegistries.Keys and puts the
 * registries themselves here.
 */
public final class ForgeRegistries {
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = new ResourceKey<>(new ResourceLocation("minecraft", "mob_effect"));
    public static final ResourceKey<Registry<Block>> BLOCKS = new ResourceKey<>(new ResourceLocation("minecraft", "block"));
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>(new ResourceLocation("minecraft", "item"));
}
