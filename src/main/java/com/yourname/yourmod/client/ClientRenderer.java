/*
 * Hooks the client-side mod event bus so that, during entity renderer registration, each of the
 * mod's three entity types is paired with its renderer constructor.
 */
package com.yourname.yourmod.client;

import com.yourname.yourmod.client.render.BeamRenderer;
import com.yourname.yourmod.client.render.GasterBlasterRenderer;
import com.yourname.yourmod.client.render.WBoneRenderer;
import com.yourname.yourmod.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, and the MOD bus is where the renderer
 * registration event is posted.
 */
@Mod.EventBusSubscriber(modid = "yourmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientRenderer {

    /**
     * Each ModEntities entry is read with get(), so those entity types must already be registered
     * by the time this event fires.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register renderers for entities
        event.registerEntityRenderer(ModEntities.BONE_PROJECTILE.get(), WBoneRenderer::new);
        event.registerEntityRenderer(ModEntities.GASTER_BLASTER.get(), GasterBlasterRenderer::new);
        event.registerEntityRenderer(ModEntities.BEAM.get(), BeamRenderer::new);
    }
}
