package net.minecraft.world.item;

// Stand-in for Minecraft's Tier: the attack damage bonus of a tool tier.
public interface Tier {
    float m_6631_();
}
