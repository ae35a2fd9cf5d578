/*
 * Defines a static, unanimated entity model built from three root parts: top, BottomR and BottomL.
 * createBodyLayer builds the mesh and gives each part a name, and the constructor later looks
 * those names up in the root it is handed, so the strings in both places must match exactly. The
 * animation hook does nothing. Rendering draws the three parts in turn, each with the same light,
 * overlay and colour values.
 */
package com.yourname.yourmod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class GasterBlasterModel<T extends Entity> extends EntityModel<T> {
	/**
	 * This is the key ClientModelLayers pairs with createBodyLayer, so a root built from that
	 * layer carries the part names this class expects.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("yourmod", "gaster_blaster"), "main");
	private final ModelPart top;
	private final ModelPart BottomR;
	private final ModelPart BottomL;

	/**
	 * Expects a root built from createBodyLayer's mesh; each lookup string must equal a name given
	 * there, including case, as in "BottomR" with its capital R.
	 */
	public GasterBlasterModel(ModelPart root) {
		this.top = root.m_171324_("top");
		this.BottomR = root.m_171324_("BottomR");
		this.BottomL = root.m_171324_("BottomL");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// top holds no boxes of its own and only anchors cube_r1 to cube_r10, so its 11.0 vertical
		// offset applies beneath each child's own pose.
		PartDefinition top = partdefinition.m_171599_("top", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 11.0F, 0.0F));

		top.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(44, 37).m_171488_(2.0F, -1.0F, 0.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6F, -6.0F, 1.0F, -2.138F, 0.0F, 0.0F));

		top.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 36).m_171488_(3.0F, -1.0F, -1.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6F, -7.0F, 0.0F, -0.9599F, 0.0F, 0.0F));

		top.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(28, 36).m_171488_(2.0F, -1.0F, -1.0F, 1.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -1.0F, 4.0F, -0.0298F, -0.8284F, -1.5101F));

		top.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(2.0F, -1.0F, -1.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 0.0F, -1.0F, -0.0227F, -0.4795F, -1.5216F));

		top.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(28, 28).m_171488_(2.0F, -1.0F, -1.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, -1.0F, -0.0227F, -0.4795F, -1.5216F));

		top.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(2.0F, -1.0F, -5.0F, 7.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -5.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		// Two boxes share this one part and its pose: the same 4 by 1 by 7 size, texture areas at
		// 28,20 and 28,12, and x starts of 3.0 and 11.0, which puts them 8 units apart.
		top.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(28, 20).m_171488_(3.0F, -1.0F, -1.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(28, 12).m_171488_(11.0F, -1.0F, -1.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -1.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		top.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(-12, -7).m_171488_(-6.0F, -2.0F, -8.0F, 12.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 4.0F, -0.6545F, 0.0F, 0.0F));

		// cube_r9 and cube_r10 reuse the same texture area at 0,38 and the same 3 by 2 by 7 box,
		// and differ only in pose, so both draw the same pixels.
		top.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 0.4F, 6.0F, -0.7167F, 0.0178F, 0.1624F));

		top.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.4F, 6.0F, -0.7716F, 0.3145F, -0.1633F));

		// Each bottom part is created on the root as a sibling of top, not as its child, so any
		// change to top's pose would leave both bottoms where they are.
		PartDefinition BottomR = partdefinition.m_171599_("BottomR", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 23.0F, 0.0F));

		BottomR.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -9.6F, 4.0F, -0.8186F, 0.2426F, -0.2587F));

		PartDefinition BottomL = partdefinition.m_171599_("BottomL", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.8799F, 15.5892F, 7.285F));

		BottomL.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.7736F, -2.1892F, -3.6826F, -0.6817F, -0.3607F, -0.0704F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so every part keeps the pose set in createBodyLayer whatever the entity's
	 * movement, age or head angles.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// No animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the three roots are listed because cube_r1 to cube_r12 are drawn through their
		// parent parts; each call gets the caller's pose stack, buffer, light and colour
		// unchanged.
		top.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BottomR.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BottomL.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
