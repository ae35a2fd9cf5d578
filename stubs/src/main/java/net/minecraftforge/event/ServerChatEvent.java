package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge's ServerChatEvent: a player's chat line; cancelable.
public class ServerChatEvent extends Event {
    private final ServerPlayer player;
    private final Component message;

    public ServerChatEvent(ServerPlayer player, Component message) {
        this.player = player;
        this.message = message;
    }

    @Override
    public boolean isCancelable() { return true; }

    public ServerPlayer getPlayer() { return player; }
    public Component getMessage() { return message; }
}
