package net.minecraft.core.particles;

// Stand-in for Minecraft's SimpleParticleType: a named particle without options.
public record SimpleParticleType(String name) implements ParticleOptions {
    @Override
    public String toString() { return name; }
}
