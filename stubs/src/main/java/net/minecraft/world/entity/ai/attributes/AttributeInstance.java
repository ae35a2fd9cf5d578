package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's AttributeInstance: a base value without modifiers.
public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.base = attribute.defaultValue();
    }

    public Attribute m_22099_() { return attribute; }
    public double m_22115_() { return base; }

    public void m_22100_(double value) { base = value; }
    /**
     * No modifiers and no clamping, unlike Minecraft's value.
     */
    public double m_22135_() { return base; }
}
