/*
 * Registers, on the mod event bus and only on the client side, the layer definition for each of
 * two models, pairing each model's LAYER_LOCATION key with its createBodyLayer method.
 */
package com.yourname.yourmod.client;

import com.yourname.yourmod.client.model.GasterBlasterModel;
import com.yourname.yourmod.client.model.WBoneModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModelLayers {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // 注册 WBoneModel 的图层定义
        event.registerLayerDefinition(
                WBoneModel.LAYER_LOCATION,
                WBoneModel::createBodyLayer
        );
        // The blaster's key must be the same LAYER_LOCATION field its model class exposes, since
        // that field is the only link between this registration and the model.
        event.registerLayerDefinition(
                GasterBlasterModel.LAYER_LOCATION,
                GasterBlasterModel::createBodyLayer
        );
    }
}
