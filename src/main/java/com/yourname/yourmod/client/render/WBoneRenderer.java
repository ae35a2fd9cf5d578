/*
 * Renders a bone projectile with its model, turning it toward its motion and tinting it light blue
 * at fixed brightness when the entity reports blue. The pose is pushed before any rotation and
 * popped before the base renderer runs, so the rotations reach only the model.
 */
package com.yourname.yourmod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.yourname.yourmod.client.model.WBoneModel;
import com.yourname.yourmod.entity.BoneProjectileEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class WBoneRenderer extends EntityRenderer<BoneProjectileEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("yourmod", "textures/entity/wbone.png");
    private final WBoneModel<BoneProjectileEntity> model;

    public WBoneRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new WBoneModel<>(context.m_174023_(WBoneModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(BoneProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        
        // Get movement vector for orientation
        Vec3 motion = entity.m_20184_();
        
        // Below the threshold the model keeps its unrotated pose, so no angles are taken from a
        // near-zero vector.
        if (motion.m_82556_() > 0.001) { // Only orient if moving
            // Calculate yaw/pitch from motion vector
            float yaw = (float)(Math.atan2(motion.f_82481_, motion.f_82479_) * 180.0D / Math.PI) - 90.0F;
            // Elevation of the motion above the horizontal, e.g. (1, 1, 0) gives atan2(1, 1) =
            // 45°.
            float pitch = (float)(Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * 180.0D / Math.PI);
            
            // Apply rotations
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw + 180.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        }
        
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        
        float r = 1.0F, g = 1.0F, b = 1.0F;
        if (entity.isBlue()) {
            r = 0.3F; g = 0.7F; b = 1.0F;
        }

        // 0xF000F0 is a fixed packed light value, so blue bones look equally bright anywhere;
        // normal bones use the light passed in.
        int light = entity.isBlue() ? 0xF000F0 : packedLight;
        
        this.model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, r, g, b, 1.0F);
        
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(BoneProjectileEntity entity) {
        return TEXTURE;
    }
}
