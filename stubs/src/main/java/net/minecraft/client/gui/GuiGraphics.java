package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's GuiGraphics: records fills and strings instead of drawing.
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d..%d,%d #%08X", x1, y1, x2, y2, color));
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        drawn.add(String.format("text \"%s\" at %d,%d #%06X", text.getString(), x, y, color));
        return x + font.m_92895_(text.getString());
    }
}
