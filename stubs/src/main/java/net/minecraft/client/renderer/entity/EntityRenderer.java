package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's EntityRenderer: base of entity renderers.
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context ctx) {}
    /**
     * Empty here, where Minecraft's renderer draws the name tag when it should show.
     */
    public void m_7392_(T e, float yaw, float partial, PoseStack ps, MultiBufferSource bufs, int light) {}
    public abstract ResourceLocation m_5478_(T e);
}
