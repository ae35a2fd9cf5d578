package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's Attribute: a named attribute with its default.
public record Attribute(String name, double defaultValue) {
    public double m_22082_() { return defaultValue; }
}
