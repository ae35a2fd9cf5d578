package com.yourname.yourmod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.yourname.yourmod.entity.BeamEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BeamRenderer extends EntityRenderer<BeamEntity> {

    public BeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(BeamEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The beam is drawn with particles by BeamParticleManager during the client tick
        // This entity is invisible; we just keep it for lifecycle and damage
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("yourmod", "textures/entity/blank.png");

    @Override
    public ResourceLocation m_5478_(BeamEntity entity) {
        return TEXTURE;
    }
}
