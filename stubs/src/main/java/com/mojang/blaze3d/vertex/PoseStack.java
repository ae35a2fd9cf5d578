package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Stand-in for Minecraft's PoseStack: a stack of JOML matrices.
public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Pose(new Matrix4f())); }
    public void m_85836_() { stack.push(new Pose(new Matrix4f(m_85850_().m))); }
    public void m_85849_() { stack.pop(); }
    public void m_85837_(double x, double y, double z) { m_85850_().m.translate((float) x, (float) y, (float) z); }
    public void m_85841_(float x, float y, float z) { m_85850_().m.scale(x, y, z); }
    public void m_252781_(Quaternionf q) { m_85850_().m.rotate(q); }
    public PoseStack.Pose m_85850_() { return stack.peek(); }

    /**
     * Unlike Minecraft's Pose, this holds only the position matrix, with no normal matrix.
     */
    public static final class Pose {
        private final Matrix4f m;
        Pose(Matrix4f m) { this.m = m; }
        public Matrix4f m_252922_() { return m; }
    }
}
