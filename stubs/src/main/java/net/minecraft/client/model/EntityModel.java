package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's EntityModel: a model posed from an entity.
public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() {}
    public abstract void m_6973_(T e, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch);
}
