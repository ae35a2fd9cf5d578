package net.minecraft.network.protocol.game;

// Stand-in for Minecraft's ClientGamePacketListener: the client side of the game's packets.
public interface ClientGamePacketListener {
}
