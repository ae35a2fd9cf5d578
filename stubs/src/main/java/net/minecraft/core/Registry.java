package net.minecraft.core;

// Stand-in for Minecraft's Registry: only its type, for registry keys.
public interface Registry<T> {
}
