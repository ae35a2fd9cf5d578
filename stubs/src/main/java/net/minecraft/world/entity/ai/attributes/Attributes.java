package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's Attributes: the attribute the mod sets.
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health", 20.0);
}
