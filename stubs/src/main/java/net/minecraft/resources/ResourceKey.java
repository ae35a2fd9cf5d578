package net.minecraft.resources;

// Stand-in for Minecraft's ResourceKey: the id of a registry.
public record ResourceKey<T>(ResourceLocation location) {
}
