package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

// Stand-in for Minecraft's KeyMapping: held state and queued clicks of a key.
public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Key key;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, int code, String category) {
        this(name, InputConstants.Type.KEYSYM, code, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        this.name = name;
        this.key = new InputConstants.Key(type, code);
        ALL.add(this);
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public InputConstants.Key getKey() { return key; }

    public static void m_90835_(InputConstants.Key key) {
        // Clicks every mapping bound to the key; Minecraft's lookup map reaches only one.
        for (KeyMapping k : ALL) if (k.key.equals(key)) k.clicks++;
    }

    public static void m_90837_(InputConstants.Key key, boolean down) {
        for (KeyMapping k : ALL) if (k.key.equals(key)) k.down = down;
    }

    public static void releaseAll() {
        for (KeyMapping k : ALL) {
            k.down = false;
            k.clicks = 0;
        }
    }

    @Override
    public String toString() { return name; }
}
