/*
 * Runs Papyrus's client-side abilities at the end of each client tick, for a local player whose
 * role is "papyrus". Each tick it regenerates stamina and may give one air boost per airborne
 * stretch. Its keys fire once per press: two send bone and bone-rain packets to the server, and
 * one plays a local "nyeh" effect. A random roll can also start levitation. Static fields carry
 * state between ticks: a previous-press flag per key, the air time and whether the boost is spent.
 * The three mappings get registered through Keybinds, which forwards the mod-bus registration
 * event here.
 */
package com.yourname.yourmod;

import com.yourname.yourmod.network.BonePacket;
import com.yourname.yourmod.network.BoneRainPacket;
import com.yourname.yourmod.network.ModNetwork;

import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "yourmod", value = Dist.CLIENT)
public class PapClientEvents {

    public static final KeyMapping NYEH_KEY =
            new KeyMapping("key.yourmod.nyeh", GLFW.GLFW_KEY_G, "key.categories.yourmod");

    public static final KeyMapping BONE_KEY =
            new KeyMapping("key.yourmod.bone", GLFW.GLFW_KEY_R, "key.categories.yourmod");

    public static final KeyMapping BONE_RAIN_KEY =
            new KeyMapping("key.yourmod.bone_rain", GLFW.GLFW_KEY_V, "key.categories.yourmod");

    /**
     * Each flag records whether its key was down on the previous tick, so a held key fires once
     * per press rather than once per tick.
     */
    private static boolean wasPressedPrimary = false;
    private static boolean wasPressedRain = false;
    private static boolean wasPressedNyeh = false;

    /**
     * airTime counts consecutive ticks off the ground, and airJumpUsed limits the boost to once
     * until the player lands.
     */
    private static int airTime = 0;
    private static boolean airJumpUsed = false;

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(NYEH_KEY);
        event.register(BONE_KEY);
        event.register(BONE_RAIN_KEY);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {

        // Client ticks are posted in both START and END phases, and acting only on END keeps each
        // ability from running twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer p = mc.f_91074_;
        // The local player is null when no world is loaded, so nothing below runs then.
        if (p == null) return;

        UUID id = p.m_20148_();

        if (!"papyrus".equals(Stats.getRole(id))) return;

        // stamina regen every second
        PapStats.tickRegen(id);

        boolean jumpHeld = mc.f_91066_.f_92089_.m_90857_();

        // -------- AIR TIME TRACKING --------
        if (!p.m_20096_()) {
            // This runs before the boost check: the first airborne tick gives airTime 1 and the
            // next gives 2, the earliest tick the boost can fire.
            airTime++;
        } else {
            airTime = 0;
            airJumpUsed = false;
        }

        // -------- RESET FALL DISTANCE ON GROUND --------
        if (p.m_20096_()) {
            p.f_19789_ = 0f;
        }

        // -------- AIRBOOST (nyeh fly) --------
        if (!p.m_20096_() && airTime >= 2 && jumpHeld && !airJumpUsed) {

            // airJumpUsed is set only when stamina is paid. With too little stamina the boost is
            // retried every tick while jump is held in the air.
            if (PapStats.useStamina(id, 1)) {
                Vec3 motion = p.m_20184_();

                // The x and z components of the current motion are kept and only y is replaced
                // with 0.75. The boost therefore reaches the same upward speed however fast the
                // player was falling.
                p.m_20334_(motion.f_82479_, 0.75, motion.f_82481_);
                p.f_19812_ = true;
                p.f_19789_ = 0f;

                airJumpUsed = true;

                p.m_5661_(Component.m_237113_("NYEH AIR BOOST!"), true);
            }
        }

        // ================= BONE ATTACK (KEY R) =================
        boolean primaryDown = BONE_KEY.m_90857_();

        if (primaryDown && !wasPressedPrimary) {
            wasPressedPrimary = true;
            // One packet per press edge; what the attack does is left to the server's packet
            // handling.
            ModNetwork.CHANNEL.sendToServer(new BonePacket());
        } else if (!primaryDown) {
            wasPressedPrimary = false;
        }

        // =================  BONE RAIN (KEY V) =================
        boolean rainDown = BONE_RAIN_KEY.m_90857_();

        if (rainDown && !wasPressedRain) {
            wasPressedRain = true;

            ModNetwork.CHANNEL.sendToServer(new BoneRainPacket());
            p.m_5661_(Component.m_237113_("BONE RAIN!"), true);
        } else if (!rainDown) {
            wasPressedRain = false;
        }

        // ================= NYEH (KEY G) =================
        boolean nyehDown = NYEH_KEY.m_90857_();

        if (nyehDown && !wasPressedNyeh) {
            wasPressedNyeh = true;
            triggerNyeh(p);
        } else if (!nyehDown) {
            wasPressedNyeh = false;
        }

        // ================= FALL UP (once a second) =================
        PapyrusConfig.Common cfg = PapyrusConfig.COMMON;
        // Fires on every 20th tick, only when fall-up is enabled and the random draw below
        // FALL_UP_CHANCE is 0. With the default 100 that averages one levitation per 100 seconds.
        // The config checks short-circuit the roll.
        if (p.f_19797_ % 20 == 0 && cfg.ENABLE_PAPYRUS_FALL_UP.get()
                && p.m_217043_().m_188503_(cfg.FALL_UP_CHANCE.get()) == 0) {
            triggerGravityGlitch(p, cfg.LEVITATION_SECONDS.get(), cfg.LEVITATION_AMPLIFIER.get());
        }
    }

    // ================= NYEH PARTICLE =================
    private static void triggerNyeh(LocalPlayer p) {

        // Plays the sound only on this client, at the player's position, with volume 1.2 and pitch
        // 1.6.
        p.m_9236_().m_7785_(
                p.m_20185_(),
                p.m_20186_(),
                p.m_20189_(),
                SoundEvents.f_12503_,
                SoundSource.PLAYERS,
                1.2f,
                1.6f,
                false
        );

        for (int i = 0; i < 20; i++) {
            // Each of the twenty particles is offset at random. A draw of 0.9 gives dx = (0.9 -
            // 0.5) * 1.5 = 0.6, so dx and dz centre on the player while dy only adds height above
            // a point one block up.
            double dx = (p.m_217043_().m_188500_() - 0.5) * 1.5;
            double dy = p.m_217043_().m_188500_() * 1.5;
            double dz = (p.m_217043_().m_188500_() - 0.5) * 1.5;

            p.m_9236_().m_7106_(
                    ParticleTypes.f_123748_,
                    p.m_20185_() + dx,
                    p.m_20186_() + 1.0 + dy,
                    p.m_20189_() + dz,
                    0,
                    0.05,
                    0
            );
        }

        p.m_5661_(Component.m_237113_("NYEH HEH HEH!"), true);
    }

    // ================= GRAVITY GLITCH =================
    private static void triggerGravityGlitch(LocalPlayer p, int duration, int amplifier) {

        // A non-positive duration removes the effect instead of adding one.
        if (duration <= 0) {
            p.m_21195_(MobEffects.f_19620_);
            return;
        }

        // Seconds become ticks at 20 per second, so the default 5 seconds gives 100 ticks at the
        // default amplifier 4. The effect goes on the local client player only.
        p.m_7292_(new MobEffectInstance(
                MobEffects.f_19620_,
                duration * 20,
                amplifier,
                false,
                true,
                true
        ));

        String[] lines = {
                "NYEH?!?",
                "SANS!!",
                "HELP ME!!!",
                "I AM ASCENDING AGAIN!!!",
                "NOOOOOOOOOOOOOO",
                "SANS I BLAME YOU FOR THIIISSSSSSS!!"
        };

        // The bound equals lines.length, so every index is in range and each of the six lines has
        // an equal chance.
        p.m_5661_(
                Component.m_237113_(lines[p.m_217043_().m_188503_(lines.length)]),
                true
        );
    }
}
