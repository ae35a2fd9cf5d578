package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

// Stand-in for Minecraft's PartDefinition: an unbaked part with children.
public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> kids = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition kid = new PartDefinition(cubes, pose);
        kids.put(name, kid);
        return kid;
    }

    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        kids.forEach((n, k) -> baked.put(n, k.bake()));
        return new ModelPart(List.copyOf(cubes.cubes), baked, pose);
    }
}
