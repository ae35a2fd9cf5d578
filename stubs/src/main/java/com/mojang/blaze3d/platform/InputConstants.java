package com.mojang.blaze3d.platform;

// Stand-in for Minecraft's InputConstants: input types and keys.
public class InputConstants {
    public enum Type { KEYSYM, SCANCODE, MOUSE }

    public record Key(Type type, int value) {
    }
}
