/*
 * Declares the mod's three entity types in a deferred register for the "yourmod" namespace. Each
 * builder lambda runs only when the register fires, so ENTITY_TYPES has to be attached to the mod
 * event bus before the RegistryObject fields can resolve.
 */
package com.yourname.yourmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yourmod");

    /**
     * The bone projectile sets only its size pair and keeps the builder defaults for the two
     * integer settings the other types change.
     */
    public static final RegistryObject<EntityType<BoneProjectileEntity>> BONE_PROJECTILE =
            ENTITY_TYPES.register("bone_projectile", () ->
                    EntityType.Builder.<BoneProjectileEntity>m_20704_(BoneProjectileEntity::new, MobCategory.MISC)
                            .m_20699_(0.5F, 0.5F)
                            .m_20712_("yourmod:bone_projectile"));

    /**
     * The blaster and the beam are built the same way but differ in size (1.0 against 0.1) and in
     * the first integer setting (64 against 8).
     */
    public static final RegistryObject<EntityType<GasterBlasterEntity>> GASTER_BLASTER =
            ENTITY_TYPES.register("gaster_blaster", () ->
                    EntityType.Builder.<GasterBlasterEntity>m_20704_(GasterBlasterEntity::new, MobCategory.MISC)
                            .m_20699_(1.0F, 1.0F)
                            .m_20702_(64)
                            .m_20717_(1)
                            .m_20712_("yourmod:gaster_blaster"));

    public static final RegistryObject<EntityType<BeamEntity>> BEAM =
            ENTITY_TYPES.register("beam", () ->
                    EntityType.Builder.<BeamEntity>m_20704_(BeamEntity::new, MobCategory.MISC)
                            .m_20699_(0.1F, 0.1F)
                            .m_20702_(8)
                            .m_20717_(1)
                            .m_20712_("yourmod:beam"));
}
