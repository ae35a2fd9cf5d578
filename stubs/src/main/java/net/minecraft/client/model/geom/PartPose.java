package net.minecraft.client.model.geom;

// Stand-in for Minecraft's PartPose: pivot offset and rotation (radians).
public final class PartPose {
    final float x, y, z, xRot, yRot, zRot;

    private PartPose(float[] v) { x = v[0]; y = v[1]; z = v[2]; xRot = v[3]; yRot = v[4]; zRot = v[5]; }
    public static PartPose m_171419_(float x, float y, float z) { return m_171423_(x, y, z, 0, 0, 0); }
    public static PartPose m_171423_(float x, float y, float z, float xr, float yr, float zr) {
        return new PartPose(new float[] {x, y, z, xr, yr, zr});
    }
}
