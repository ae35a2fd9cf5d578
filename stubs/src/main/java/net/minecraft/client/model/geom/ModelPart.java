package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import org.joml.*;

// Stand-in for Minecraft's ModelPart: posed cubes and named children.
public final class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> kids;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> kids, PartPose pose) {
        this.cubes = cubes; this.kids = kids; this.pose = pose;
    }

    public ModelPart m_171324_(String name) {
        if (!kids.containsKey(name)) throw new NoSuchElementException("Can't find part " + name);
        return kids.get(name);
    }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        ps.m_85836_();
        ps.m_85837_(pose.x / 16, pose.y / 16, pose.z / 16);
        ps.m_252781_(new Quaternionf().rotationZYX(pose.zRot, pose.yRot, pose.xRot));
        Matrix4f m = ps.m_85850_().m_252922_();
        // Each cube is sent as two posed corners, where Minecraft emits textured face quads with
        // normals.
        for (float[] c : cubes) vc.cube(m.transformPosition(new Vector3f(c[0], c[1], c[2]).div(16)),
                m.transformPosition(new Vector3f(c[3], c[4], c[5]).div(16)), light, overlay, r, g, b, a);
        for (ModelPart k : kids.values()) k.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }
}
