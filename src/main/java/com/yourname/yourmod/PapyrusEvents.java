/*
 * Runs on the server at the end of each player tick for players whose role is "papyrus". It zeroes
 * fall distance and pins max health to 680, filling health when it sets it. While the player
 * sneaks in the air with stamina left, it spends 1 PapStats stamina per tick and rewrites velocity
 * for flight. Stamina is only spent here; nothing in this file regenerates it.
 */
package com.yourname.yourmod;

import java.util.UUID;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourmod")
public class PapyrusEvents {

    // movement tuning
    private static final double FORWARD_BOOST = 0.15D;
    private static final double UPWARD_BOOST  = 0.06D;
    private static final double DRAG          = 0.9D;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Each tick fires in two phases; keeping only END makes this logic run once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (player.m_9236_().f_46443_) return;

        if (!"papyrus".equals(Stats.getRole(player.m_20148_()))) return;

        // --- NYEHHH LOGIC ---

        // no fall damage for papyrus
        player.f_19789_ = 0f;

        // --- HEALTH SCALING --- (raised once, then taken damage stays)
        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);

        // Health is filled only on the tick the value is changed to 680, so on later ticks it is
        // left alone.
        if (attr != null && attr.m_22115_() != 680.0D) {
            attr.m_22100_(680.0D);
            player.m_21153_(680f);
        }

        UUID id = player.m_20148_();
        float stamina = PapStats.getStamina(id);

        // must be holding shift
        if (!player.m_6144_()) return;

        // must have stamina
        if (stamina <= 0) return;

        // cannot fly if on ground
        if (player.m_20096_()) return;

        //  STAMINA DRAIN ONLY WHEN HOLDING SHIFT IN AIR
        PapStats.addStamina(id, -1);

        // --- MOVEMENT SYSTEM ---

        Vec3 look = player.m_20154_();
        Vec3 motion = player.m_20184_();

        // Starting from rest and looking along +X gives (0.15, 0.06, 0). If the game added nothing
        // else, repeated ticks would settle where v = 0.9v + boost: 1.5 times the look direction
        // horizontally and 0.6 upward.
        double newX = motion.f_82479_ * DRAG + look.f_82479_ * FORWARD_BOOST;
        double newY = motion.f_82480_ * DRAG + UPWARD_BOOST;
        double newZ = motion.f_82481_ * DRAG + look.f_82481_ * FORWARD_BOOST;

        // Limits the fall to 0.15 per tick however fast the player was dropping.
        newY = Math.max(newY, -0.15D);

        player.m_20334_(newX, newY, newZ);
        player.f_19812_ = true;

        if (player.m_20096_()) {
            player.m_21195_(MobEffects.f_19620_);
        }
    }
}
