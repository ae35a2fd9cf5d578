/*
 * Gives a short effect to a player whose role is "sans", paying 5 stamina first; if either check
 * fails the method returns with no effect, and a failed role check spends no stamina.
 */
package com.yourname.yourmod;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class BlinkAbility {

    public static void activate(ServerPlayer p) {
        UUID id = p.m_20148_();

        if (!"sans".equals(Stats.getRole(id))) return;
        if (!Stats.useStamina(id, 5)) return;

        // short hidden effect for the blink
        p.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_,
                60,                  // 3 sec
                1,
                false,
                false
        ));
    }
}
