package com.mojang.blaze3d.vertex;

import org.joml.Vector3f;

// Stand-in for Minecraft's VertexConsumer: takes whole posed cubes.
public interface VertexConsumer {
    void cube(Vector3f min, Vector3f max, int light, int overlay, float red, float green, float blue, float alpha);
}
