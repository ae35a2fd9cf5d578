package net.minecraft.client.model.geom.builders;

// Stand-in for Minecraft's CubeDeformation: uniform growth of a box.
public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) { this.grow = grow; }
}
