/*
 * Server-side blaster that steps through three timed phases: it aims for 20 ticks while tracing
 * its direction with particles, charges for 15 ticks at its muzzle, then plays a sound and fires a
 * 10-block beam that damages living entities along it each tick before removing itself. timer
 * counts ticks within the current phase and resets on each change; state and timer are saved, the
 * direction is not.
 */
package com.yourname.yourmod.entity;

import com.yourname.yourmod.ModSounds;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class GasterBlasterEntity extends Entity {

    private enum State {
        AIMING,
        CHARGING,
        FIRING
    }

    private State state = State.AIMING;
    private int timer = 0;
    private Vec3 direction = new Vec3(0, 0, 1);

    private static final int AIM_TIME = 20;
    private static final int CHARGE_TIME = 15;
    private static final double BEAM_LENGTH = 10.0;
    private static final double STEP = 0.35;

    public GasterBlasterEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setDirection(Vec3 dir) {
        // Null or near-zero vectors are ignored, keeping the previous direction.
        if (dir != null && dir.m_82556_() > 0.0001)
            this.direction = dir.m_82541_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return; // all logic runs on the server
        ServerLevel level = (ServerLevel) this.m_9236_();
        Vec3 dir = direction.m_82541_();
        // Example: dir (0, 0, 1) gives yaw 0 and pitch 0; dir (1, 0, 0) gives yaw atan2(−1, 0) =
        // −90; straight up (0, 1, 0) gives pitch −90.
        float yaw = (float) Math.toDegrees(Math.atan2(-dir.f_82479_, dir.f_82481_));
        float pitch = (float) Math.toDegrees(-Math.asin(dir.f_82480_));

        if (state == State.AIMING) {
            timer++;
            // Rotations are only written while aiming, and the muzzle is derived from them, so a
            // later setDirection turns the beam but not the muzzle point.
            this.m_146922_(yaw);
            this.m_5618_(yaw);
            this.m_5616_(yaw);
            this.m_146926_(pitch);

            Vec3 muzzle = getMuzzlePosition();
            spawnAimTrace(level, muzzle, dir);

            if (timer >= AIM_TIME) {
                timer = 0;
                state = State.CHARGING;
            }
        } else if (state == State.CHARGING) {
            timer++;
            Vec3 muzzle = getMuzzlePosition();
            level.m_8767_(ParticleTypes.f_123809_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
                    3, .2, .2, .2, 0.01);
            level.m_8767_(new DustParticleOptions(new Vector3f(0.2f, 0.6f, 1.0f), 1.5f),
                    muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 2, .2, .2, .2, 0);
            if (timer >= CHARGE_TIME) {
                timer = 0;
                state = State.FIRING;
                // Played once, on the tick the phase switches to firing.
                level.m_5594_(null, this.m_20183_(), ModSounds.GASTER_BLASTER.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
            }
        } else if (state == State.FIRING) {
            timer++;
            Vec3 muzzle = getMuzzlePosition();
            for (double i = 0; i < BEAM_LENGTH; i += STEP) {
                Vec3 p = muzzle.m_82549_(dir.m_82490_(i));
                level.m_8767_(ParticleTypes.f_123810_, p.f_82479_, p.f_82480_, p.f_82481_, 1, .02, .02, .02, 0);
                level.m_8767_(new DustParticleOptions(new Vector3f(0.3f, 0.7f, 1.0f), 1.2f),
                        p.f_82479_, p.f_82480_, p.f_82481_, 1, .05, .05, .05, 0);
                // Boxes are 1 block wide but points only 0.35 apart, so one entity can sit in
                // several boxes and be hit for 2.0 per box in one tick.
                AABB box = new AABB(p.f_82479_ - 0.5, p.f_82480_ - 0.5, p.f_82481_ - 0.5,
                        p.f_82479_ + 0.5, p.f_82480_ + 0.5, p.f_82481_ + 0.5);
                for (LivingEntity e : level.m_45976_(LivingEntity.class, box)) {
                    e.m_6469_(level.m_269111_().m_269425_(), 2.0f);
                }
            }
            // timer reaches 11 on the eleventh firing tick, after that tick's beam, so the beam
            // lasts 11 ticks.
            if (timer > 10) this.m_146870_();
        }
    }

    private Vec3 getMuzzlePosition() {
        Vec3 forward = new Vec3(
                -Mth.m_14031_((float) Math.toRadians(this.m_146908_())) * Mth.m_14089_((float) Math.toRadians(this.m_146909_())),
                -Mth.m_14031_((float) Math.toRadians(this.m_146909_())),
                 Mth.m_14089_((float) Math.toRadians(this.m_146908_())) * Mth.m_14089_((float) Math.toRadians(this.m_146909_()))
        );
        // Starts 0.2 above the entity position and 1.2 along the forward vector; when forward is
        // (0, 0, 1) this is position + (0, 0.2, 1.2).
        return this.m_20182_().m_82520_(0.0, 0.2, 0.0).m_82549_(forward.m_82490_(1.2));
    }

    private void spawnAimTrace(ServerLevel level, Vec3 start, Vec3 dir) {
        // Twelve points 0.5 apart from 0 to 5.5; multiples of 0.5 are exact in binary, so i % 1.0
        // == 0 reliably picks the six whole distances for the extra particle on even ticks.
        for (double i = 0; i < 6; i += 0.5) {
            Vec3 p = start.m_82549_(dir.m_82490_(i));
            level.m_8767_(ParticleTypes.f_123810_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
            if (timer % 2 == 0 && i % 1.0 == 0)
                level.m_8767_(ParticleTypes.f_235902_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    @Override protected void m_8097_() { }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("timer", timer);
        tag.m_128359_("state", state.name());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        timer = tag.m_128451_("timer");
        if (tag.m_128441_("state")) {
            // A missing key keeps the current state; a name that is not a State constant makes
            // valueOf throw.
            state = State.valueOf(tag.m_128461_("state"));
        }
    }
}
