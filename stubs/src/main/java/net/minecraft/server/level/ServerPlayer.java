package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's ServerPlayer: keeps the messages it is shown, for the game to print, and its
// permission level (0 for a player who is no operator; the server's ops list is not modelled).
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final List<String> messages = new ArrayList<>();
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Another level throws here; Minecraft moves the player to that level instead.
        if (level != m_9236_()) throw new UnsupportedOperationException("the stand-in has one level");
        m_146922_(yRot);
        m_146926_(xRot);
        m_6021_(x, y, z);
    }

    @Override
    public void m_213846_(Component message) { messages.add(message.getString()); }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "") + message.getString());
    }
}
