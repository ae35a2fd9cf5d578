package net.minecraft.util;

// Stand-in for Minecraft's Mth: the maths helpers the mod calls.
public class Mth {
    public static float m_14031_(float rad) { return (float) Math.sin(rad); }
    public static float m_14089_(float rad) { return (float) Math.cos(rad); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
