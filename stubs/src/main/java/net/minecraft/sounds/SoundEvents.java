package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's SoundEvents: the vanilla sound the mod plays.
public class SoundEvents {
    public static final SoundEvent f_12503_ = SoundEvent.m_262824_(new ResourceLocation("entity.villager.ambient"));
}
