package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's DamageSource: a damage type and its causing entity.
public record DamageSource(String type, Entity entity) {
    public Entity m_7639_() { return entity; }
}
