package com.mojang.blaze3d.platform;

// Stand-in for Minecraft's Window: a handle and a GUI-scaled width (854 x 480 at scale 2).
public class Window {
    public long m_85439_() { return 1L; }
    public int m_85445_() { return 427; }
}
