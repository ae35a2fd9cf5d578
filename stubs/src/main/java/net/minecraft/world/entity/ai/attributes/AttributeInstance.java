package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's AttributeInstance: a base value without modifiers.
public class AttributeInstance {
    private double base;

    public AttributeInstance(Attribute attribute) { this.base = attribute.defaultValue(); }

    public void m_22100_(double value) { base = value; }
    public double m_22135_() { return base; }
}
