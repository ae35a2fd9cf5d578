package net.minecraft.client.gui;

// Stand-in for Minecraft's Font: 6 pixels a character.
public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
}
