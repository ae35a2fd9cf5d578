package net.minecraft.resources;

import net.minecraft.core.Registry;

// Stand-in for Minecraft's ResourceKey: the id of a registry or of an entry (the entry's registry is not kept).
public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(location);
    }
}
