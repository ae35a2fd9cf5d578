/*
 * Runs once per server tick, after the tick, over every online player. It adds one stamina unless
 * freeze mode is on and ticks KR once for each living entity found around any player. It then runs
 * freeze mode, and moves a grabbed entity to a point in front of the player. Freeze mode costs one
 * stamina per tick and switches itself off when stamina runs out. While it is on, nearby entities
 * are held at their first recorded position with velocity zeroed. When it is off, held positions
 * are restored and the shared maps are cleared.
 */
package com.yourname.yourmod;

import com.yourname.yourmod.network.KR;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YourMod.MODID)
public class TickManager {

    @SubscribeEvent
public static void onServerTick(TickEvent.ServerTickEvent event) {

    // PlayerTickEvent-style double firing is avoided by handling only the END phase.
    if (event.phase != TickEvent.Phase.END) return;

    // each entity's KR ticks once, however many players are near it
    Set<Entity> krTicked = new HashSet<>();

    for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {

        UUID uuid = player.m_20148_();
        ServerLevel level = player.m_284548_();

        if (!Stats.isFreezeMode(uuid)) {
            Stats.addStamina(uuid, 1);
        }

        // The area is the player's box passed through m_82400_(50).
        AABB krArea = player.m_20191_().m_82400_(50);
        for (Entity e : level.m_45933_(player, krArea)) {
            // add returns false for an entity another player already ticked this tick, which skips
            // KR.tick.
            if (e instanceof LivingEntity living && krTicked.add(living)) KR.tick(living);
        }

        if (Stats.isFreezeMode(uuid)) {
            if (!Stats.useStamina(uuid, 1)) {
                // isFreezeMode is true here, so the toggle turns freeze off, and the next tick
                // takes the restore branch.
                Stats.toggleFreezeMode(uuid);
            } else {
                for (Entity entity : level.m_45933_(player, player.m_20191_().m_82400_(50))) {
                    if (entity == player) continue;
                    // keep the first frozen place and hold the entity there
                    Vec3 held = Stats.ENTITY_POS.get(entity.m_19879_());
                    // On the first frozen tick held is null, so that tick only records the
                    // position. From the next tick on, the entity is moved back to it every tick.
                    if (held == null) Stats.saveEntityState(entity);
                    else entity.m_6021_(held.f_82479_, held.f_82480_, held.f_82481_);
                    entity.m_20334_(0, 0, 0);
                    entity.f_19864_ = true;
                    if (entity instanceof Mob mob) mob.m_21573_().m_26573_();
                    if (entity instanceof Projectile projectile) {
                        projectile.m_20256_(projectile.m_20184_().m_82490_(0.05));
                    }
                }
            }
        } else {
            // Every entity with a recorded position in this area is moved back to it. The clear
            // that follows also drops recorded positions of entities outside the area.
            for (Entity entity : level.m_45933_(player, player.m_20191_().m_82400_(50))) {
                if (entity instanceof Mob mob) mob.m_21573_().m_26569_();
                Vec3 pos = Stats.ENTITY_POS.get(entity.m_19879_());
                if (pos != null) entity.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
            Stats.ENTITY_POS.clear();
            Stats.ENTITY_ROT.clear();
        }

        Integer grabId = Stats.getGrab(uuid);
        if (grabId != null) {
            // Looked up by id in the player's current level. If it is missing or m_6084_ is false,
            // the grab is cleared.
            Entity e = level.m_6815_(grabId);
            if (e != null && e.m_6084_()) {
                // The point is m_146892_() plus three times m_20154_(). With m_20154_() equal to
                // (1, 0, 0), it lies 3 ahead along x.
                Vec3 pos = player.m_146892_().m_82549_(player.m_20154_().m_82490_(3));
                e.m_20242_(true);
                e.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                e.m_20334_(0, 0, 0);
                e.f_19864_ = true;
            } else {
                Stats.clearGrab(uuid);
            }
        }
    }
}


}
