package net.minecraft.commands;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's CommandSource.
public interface CommandSource {
    void m_213846_(Component message);
}
