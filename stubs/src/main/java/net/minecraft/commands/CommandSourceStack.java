package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's CommandSourceStack: the entity that runs a command, with its permission level.
public class CommandSourceStack {
    private final Entity entity;

    public CommandSourceStack(Entity entity) { this.entity = entity; }

    public boolean m_6761_(int level) {
        // Reads the player's current level at each check; Minecraft fixes it when the stack is
        // built.
        return (entity instanceof ServerPlayer player ? player.permissionLevel : 0) >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }
}
