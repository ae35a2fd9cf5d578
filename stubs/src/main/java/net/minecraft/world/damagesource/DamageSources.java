package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's DamageSources: the damage sources the mod uses.
public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
    public DamageSource m_269264_() { return new DamageSource("generic", null); }
    public DamageSource m_269425_() { return new DamageSource("magic", null); }
}
