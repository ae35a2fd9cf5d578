package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's MinecraftServer: its player list and its levels by dimension.
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    /**
     * Starts empty, so m_129880_ gives null until a level is put in, while Minecraft's server
     * creates its levels at startup.
     */
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public PlayerList m_6846_() { return playerList; }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
}
