package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;

// Stand-in for Minecraft's ClientLevel. In the stand-in's integrated single player the client's
// level is the very level the server ticks, so it extends ServerLevel; new ClientLevel(true) is a client-only level.
public class ClientLevel extends ServerLevel {
    public ClientLevel(boolean clientSide) { super(clientSide); }
}
