package net.minecraft.core.particles;

import org.joml.Vector3f;

// Stand-in for Minecraft's DustParticleOptions: coloured dust.
public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) {
        this.color = color;
        // Scale is kept as given; Minecraft clamps it to 0.01 to 4.
        this.scale = scale;
    }

    @Override
    public String toString() { return "dust(" + color.x + "," + color.y + "," + color.z + " x" + scale + ")"; }
}
