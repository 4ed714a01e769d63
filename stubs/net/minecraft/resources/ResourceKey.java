// Stand-in for the game's ResourceKey: names a registry by its location.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
