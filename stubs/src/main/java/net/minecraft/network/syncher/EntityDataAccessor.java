package net.minecraft.network.syncher;

// Stand-in for Minecraft's EntityDataAccessor: the key of a synched value.
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
