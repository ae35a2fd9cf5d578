/*
 * Handles players whose stored role is "sans". At the end of each of their ticks it pins an
 * attribute to 2.0 and caps current health at 2, adds one stamina every 100 ticks and decays KR by
 * one. When such a player is hurt and can pay 25 stamina, the damage is cancelled, KR rises by 12,
 * a MISS message shows and the player moves 5 blocks horizontally along the look direction. Damage
 * that a sans player causes adds 5 KR to that player.
 */
package com.yourname.yourmod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YourMod.MODID)
public class SansEvents {

    /* ================= ЛОГИКА КАЖДОГО ТИКА ================= */

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
        // PlayerTickEvent fires in two phases, and this check makes the body run once per tick
        // instead of twice.
        if (e.phase != TickEvent.Phase.END) return;
        Player p = e.player;
        if (p.m_9236_().f_46443_) return;
        // A player with no role has a null role, which fails equals without error, so that player
        // is skipped.
        if (!"sans".equals(Stats.getRole(p.m_20148_()))) return;

        // фиксируем максимум HP
        AttributeInstance attr = p.m_21051_(Attributes.f_22276_);
        if (attr != null) {
            // Because this is reapplied every tick, RoleCommand only needs to reset the attribute
            // when the role changes.
            attr.m_22100_(2.0);
        }

        if (p.m_21223_() > 2.0F) {
            p.m_21153_(2.0F);
        }

        // пассивное восстановление SP
        if (p.f_19797_ % 100 == 0) {
            Stats.addStamina(p.m_20148_(), 1);
        }

        // декей KR
        Stats.tickKRDecay(p.m_20148_());
    }

    /* ================= АТАКА / УРОН ================= */

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent e) {
        if (!(e.getEntity() instanceof Player p)) return;
        if (!"sans".equals(Stats.getRole(p.m_20148_()))) return;
        if (p.m_9236_().f_46443_) return;

        // тратим SP
        if (!Stats.useStamina(p.m_20148_(), 25)) return;

        // отмена урона
        e.setCanceled(true);

        // KR
        Stats.addKR(p.m_20148_(), 12);

        // визуал MISS
        p.m_5661_(Component.m_237113_("§7MISS"), true);

        // телепорт по направлению взгляда
        Vec3 dir = p.m_20154_().m_82541_();
        // Only x and z shift, by 5 times the normalized look vector, and y is kept, so looking
        // almost straight up or down barely moves the player.
        p.m_6021_(
            p.m_20185_() + dir.f_82479_ * 5,
            p.m_20186_(),
            p.m_20189_() + dir.f_82481_ * 5
        );
    }

    /* ================= УРОН ПО ВРАГУ (KR) ================= */

    @SubscribeEvent
    public static void onDealDamage(LivingHurtEvent e) {
        // Neither a level check nor a damage check happens here, so every hurt event whose m_7639_
        // is a sans player adds 5 KR.
        if (!(e.getSource().m_7639_() instanceof Player p)) return;
        if (!"sans".equals(Stats.getRole(p.m_20148_()))) return;

        Stats.addKR(p.m_20148_(), 5);
    }
}
