package net.minecraft.network.protocol;

// Stand-in for Minecraft's Packet: a message for a listener (nothing is sent here).
public interface Packet<T> {
}
