package net.minecraft.client.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// Stand-in for Minecraft's LocalPlayer. In the stand-in's integrated single player the client's player
// is the very object the server ticks, so it extends ServerPlayer.
public class LocalPlayer extends ServerPlayer {
    public LocalPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(server, level, name);
    }
}
