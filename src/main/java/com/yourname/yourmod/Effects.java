/*
 * Server-side helpers that act on a given entity: a lift ten blocks up with an effect and
 * particles, a velocity set to 1.5 times a direction, and 3 damage when the entity stands in any
 * block other than Blocks.f_50016_. Each returns at once for a null entity or one that fails
 * m_6084_().
 */
package com.yourname.yourmod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * effects executor
 * these do the actual server-side stuff
 */
public class Effects {

    /* ================= TELEKINESIS ================= */

    public static void liftEntity(Entity e) {
        if (e == null || !e.m_6084_()) return;
        e.m_6021_(e.m_20185_(), e.m_20186_() + 10, e.m_20189_());
        if (e instanceof LivingEntity le) {
            le.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 255, false, false));
        }
        // The ServerLevel cast is reached only when f_46443_ is false. The 20 iterations each
        // spawn one particle at one point above the entity's feet.
        if (!e.m_9236_().f_46443_) {
            for (int i = 0; i < 20; i++) {
                ((ServerLevel) e.m_9236_()).m_8767_(
                    ParticleTypes.f_235902_, e.m_20185_(), e.m_20186_() + 1, e.m_20189_(),
                    1, 0.5, 0.5, 0.5, 0
                );
            }
        }
    }

    public static void slamEntity(Entity e, Vec3 dir) {
        if (e == null || !e.m_6084_()) return;
        // For example, dir (0, 1, 0) gives a velocity of (0, 1.5, 0).
        e.m_20334_(dir.f_82479_ * 1.5, dir.f_82480_ * 1.5, dir.f_82481_ * 1.5);
        e.f_19864_ = true;
    }

    public static void checkCollision(Entity e) {
        if (e == null || !e.m_6084_() || e.m_9236_().f_46443_) return;

        var state = e.m_9236_().m_8055_(e.m_20183_());
        Block block = state.m_60734_();

        // Damage is applied on every call while the condition holds, so calling this each tick
        // deals 3 per tick.
        if (block != Blocks.f_50016_ && e instanceof LivingEntity le) {
            le.m_6469_(le.m_269291_().m_269425_(), 3.0f);
        }
    }
}
