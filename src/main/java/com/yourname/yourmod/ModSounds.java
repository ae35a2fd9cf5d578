/*
 * Declares three sound events in a deferred register under the "yourmod" namespace. Each supplier
 * builds its event from an id whose path matches the registry name, so "boneshot" becomes
 * yourmod:boneshot.
 */
package com.yourname.yourmod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * Entries are created only after SOUNDS is attached to the mod event bus, and calling get() on
     * a RegistryObject before registration runs throws.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yourmod");

    public static final RegistryObject<SoundEvent> MEGALOVANIA =
        SOUNDS.register("megalovania",
            () -> SoundEvent.m_262824_(
                new ResourceLocation("yourmod", "megalovania")
            )
        );

    public static final RegistryObject<SoundEvent> BONESHOT =
        SOUNDS.register("boneshot",
            () -> SoundEvent.m_262824_(new ResourceLocation("yourmod", "boneshot")));

    public static final RegistryObject<SoundEvent> GASTER_BLASTER =
        SOUNDS.register("gaster_blaster",
            () -> SoundEvent.m_262824_(new ResourceLocation("yourmod", "gaster_blaster")));
}
