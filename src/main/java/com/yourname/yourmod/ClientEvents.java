/*
 * Turns input on the client into server packets, but only while the local player's role is "sans",
 * and fires each action once on the tick a key or button goes down rather than on every tick it
 * stays held. Static flags remember each input's reading from the last tick; each check compares
 * it with the current reading and then overwrites it. Shift plus right click grabs the nearest
 * entity that getLookingEntity finds, and letting go of the right button sends a release. Shift
 * plus left click targets a living entity. The music key plays a sound locally and sends no
 * packet.
 */
package com.yourname.yourmod;

import com.yourname.yourmod.network.BlasterPacket;
import com.yourname.yourmod.network.BlinkPacket;
import com.yourname.yourmod.network.BonePacket;
import com.yourname.yourmod.network.ModNetwork;
import com.yourname.yourmod.network.TargetEffectsPacket;
import com.yourname.yourmod.network.TelekinesisPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "yourmod", value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Each *Last flag holds the previous tick's reading, so comparing it with the current one
     * makes an action fire once per press.
     */
    private static boolean rightDownLast = false;
    private static boolean leftDownLast = false;
    private static boolean blinkLast = false;
    private static boolean boneLast = false;
    private static boolean blasterLast = false;
    private static boolean musicLast = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer p = mc.f_91074_;
        // Both this return and the role check below leave every flag untouched, so they keep their
        // old values until the player is valid again.
        if (p == null || mc.f_91073_ == null) return;

        // only allow if player is sans
        if (!"sans".equals(Stats.getRole(p.m_20148_()))) return;

        long window = mc.m_91268_().m_85439_();

        boolean shift = p.m_6144_();
        // When a screen opens while the right button is held, right reads false, so the release
        // packet below goes out on that tick.
        boolean free = mc.f_91080_ == null; // no chat, inventory or other screen open
        boolean right = free && GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
        boolean left = free && GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        boolean blink = Keybinds.BLINK_KEY != null && Keybinds.BLINK_KEY.m_90857_();
        boolean bone = Keybinds.BONE_KEY != null && Keybinds.BONE_KEY.m_90857_();
        boolean blasterPressed = Keybinds.BLASTER_KEY != null && Keybinds.BLASTER_KEY.m_90859_();

        // blink on x
        if (blink && !blinkLast) {
            ModNetwork.CHANNEL.sendToServer(new BlinkPacket());
        }
        blinkLast = blink;

        // bone attack on r
        if (bone && !boneLast) {
            ModNetwork.CHANNEL.sendToServer(new BonePacket());
        }
        boneLast = bone;

        // blaster on h
        if (blasterPressed && !blasterLast) {
            ModNetwork.CHANNEL.sendToServer(new BlasterPacket());
        }
        blasterLast = blasterPressed;

        // boss music on g
        boolean musicPressed = Keybinds.MEGALOVANIA_KEY != null && Keybinds.MEGALOVANIA_KEY.m_90859_();
        if (musicPressed && !musicLast) {
            // The sound plays in the client's level at the player's position, and nothing is sent
            // to the server for it.
            p.m_9236_().m_7785_(p.m_20185_(), p.m_20186_(), p.m_20189_(),
                    ModSounds.MEGALOVANIA.get(), SoundSource.MUSIC, 1.0f, 1.0f, false);
        }
        musicLast = musicPressed;

        // shift + right click = hold telekinesis
        if (shift && right && !rightDownLast) {

            Entity target = getLookingEntity(p, 5.0);
            if (target != null) {
                ModNetwork.CHANNEL.sendToServer(
                        new TelekinesisPacket(target.m_19879_(), true)
                );
            }
        }

        // release telekinesis
        if (!right && rightDownLast) {
            // A release is sent on any right-button release, even when shift was not held and no
            // grab packet went out; -1 with false marks it as a release.
            ModNetwork.CHANNEL.sendToServer(new TelekinesisPacket(-1, false));
        }

        // shift + left click = apply effects to the target
        if (shift && left && !leftDownLast) {
            Entity target = getLookingEntity(p, 5.0);
            if (target instanceof LivingEntity le) {
                ModNetwork.CHANNEL.sendToServer(new TargetEffectsPacket(le.m_19879_()));
            }
        }

        // These flags are updated only after both click checks, so the release test above still
        // compares against last tick's value.
        rightDownLast = right;
        leftDownLast = left;
    }

    /**
     * Extends the player's bounding box along the look vector by range (5 blocks here) and then
     * grows it by 1 on every side. It returns the closest entity in that box by squared distance,
     * other than the player, that passes m_6084_(). That entity need not be under the crosshair,
     * and the result is null when the box is empty.
     */
    private static Entity getLookingEntity(LocalPlayer p, double range) {
        Vec3 look = p.m_20154_().m_82490_(range);
        AABB box = p.m_20191_().m_82369_(look).m_82400_(1.0);

        return p.m_9236_()
                .m_6443_(Entity.class, box, e -> e != p && e.m_6084_())
                .stream()
                .min((a, b) -> Double.compare(
                        a.m_20280_(p),
                        b.m_20280_(p)))
                .orElse(null);
    }
}
