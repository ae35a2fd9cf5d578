package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's Screen: an open screen (chat, inventory...) with its title; nothing is drawn.
public class Screen {
    public final Component title;

    public Screen(Component title) { this.title = title; }
}
