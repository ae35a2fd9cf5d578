package net.minecraft.core.particles;

// Stand-in for Minecraft's ParticleOptions: a particle kind (its toString names it).
public interface ParticleOptions {
}
