/*
 * Draws the blaster entity. It lifts and turns the pose stack to the entity's facing between
 * ticks, scales it by 1.5, animates the shared model with a smoothed age and renders it into the
 * buffer picked for the entity texture. It then restores the pose before handing off to the
 * superclass.
 */
package com.yourname.yourmod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.yourname.yourmod.client.model.GasterBlasterModel;
import com.yourname.yourmod.entity.GasterBlasterEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class GasterBlasterRenderer extends EntityRenderer<GasterBlasterEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("yourmod", "textures/entity/gb.png");
    /**
     * One model instance is reused for every blaster this renderer draws, so its animation is set
     * again each frame just before drawing.
     */
    private final GasterBlasterModel<GasterBlasterEntity> model;

    public GasterBlasterRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new GasterBlasterModel<>(context.m_174023_(GasterBlasterModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(GasterBlasterEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // Position & Rotation
        poseStack.m_85837_(0.0D, 1.5D, 0.0D);
        // Both angles come from partialTicks, the previous-tick field and the current value, so
        // the facing changes smoothly between ticks.
        float entityYRot = Mth.m_14179_(partialTicks, entity.f_19859_, entityYaw);
        float entityXRot = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
        // These four turns compose in order: a half turn, the yaw, the pitch about the second
        // axis, then another half turn. Reordering them changes the final facing.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-entityYRot));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-entityXRot));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));

        poseStack.m_85841_(1.5F, 1.5F, 1.5F);

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        // The age argument is the tick counter plus partialTicks, e.g. tick 40 at partialTicks
        // 0.25 gives 40.25.
        this.model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, 0.0F, 0.0F);
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // The stack is restored before the superclass call, so that call gets the pose the caller
        // passed in.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(GasterBlasterEntity entity) {
        return TEXTURE;
    }
}
