/*
 * Builds six client key mappings when the mod-bus key registration event fires and stores them in
 * static fields for other client code to poll. It registers them, then hands the same event to
 * PapClientEvents so its three keys are registered too.
 */
package com.yourname.yourmod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "yourmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Keybinds {

    /**
     * These stay null until register runs, so using one before the registration event fails. Each
     * is assigned anew every time the event fires.
     */
    public static KeyMapping MEGALOVANIA_KEY;
    public static KeyMapping TELE_GRAB;
    public static KeyMapping TELE_SLAM;
    public static KeyMapping BLINK_KEY;
    public static KeyMapping BONE_KEY;
    public static KeyMapping BLASTER_KEY;

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        // boss music
        MEGALOVANIA_KEY = new KeyMapping(
                "boss music",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_G,
                "key.categories.yourmod"
        );

        // secondary = telekinesis grab
        TELE_GRAB = new KeyMapping(
                "secondary",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_V,
                "key.categories.yourmod"
        );

        // telekinesis slam
        TELE_SLAM = new KeyMapping(
                "key.yourmod.tele_slam",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_B,
                "key.categories.yourmod"
        );

        // blink
        BLINK_KEY = new KeyMapping(
                "key.yourmod.blink",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_X,
                "key.categories.yourmod"
        );

        // primary = bone attack
        BONE_KEY = new KeyMapping(
                "primary",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_R,
                "key.categories.yourmod"
        );

        // gaster blaster
        BLASTER_KEY = new KeyMapping(
                "key.yourmod.blaster",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_H,
                "key.categories.yourmod"
        );

        // Registration starts only after all six mappings are built, so every registered mapping
        // is non-null.
        event.register(MEGALOVANIA_KEY);
        event.register(TELE_GRAB);
        event.register(TELE_SLAM);
        event.register(BLINK_KEY);
        event.register(BONE_KEY);
        event.register(BLASTER_KEY);

        // Papyrus's keys: RegisterKeyMappingsEvent is posted on the mod bus only
        PapClientEvents.registerKeys(event);
    }
}
