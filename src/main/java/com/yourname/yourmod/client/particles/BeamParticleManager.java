/*
 * Draws a particle beam at points spaced step apart along direction from origin, up to length.
 * Each point gets one core particle, and three independent random rolls add a glow dust (60%), a
 * sparkle (25%) and a third particle type (15%), so each point averages two particles.
 */
package com.yourname.yourmod.client.particles;

import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class BeamParticleManager {
    private static final Random RANDOM = new Random();

    public static void spawnBeam(Level level, Vec3 origin, Vec3 direction, double length, double step) {
        Vec3 dir = direction.m_82541_();
        // step must be positive or this loop never ends; with length 10 and step 0.35 the points
        // sit at 0, 0.35 … 9.8, 29 in all.
        for (double i = 0; i < length; i += step) {
            Vec3 p = origin.m_82549_(dir.m_82490_(i));

            // Core beam
            level.m_7106_(ParticleTypes.f_123810_, p.f_82479_, p.f_82480_, p.f_82481_, 0.0, 0.0, 0.0);

            // Outer glow layer
            if (RANDOM.nextFloat() < 0.6f) {
                level.m_7106_(new DustParticleOptions(new Vector3f(0.2f, 0.6f, 1.0f), 1.2f),
                        p.f_82479_, p.f_82480_, p.f_82481_, 0.0, 0.0, 0.0);
            }

            // Sparkle effect, drifting slightly upward
            if (RANDOM.nextFloat() < 0.25f) {
                level.m_7106_(ParticleTypes.f_123809_,
                        p.f_82479_, p.f_82480_, p.f_82481_, 0.0, 0.01, 0.0);
            }

            if (RANDOM.nextFloat() < 0.15f) {
                level.m_7106_(ParticleTypes.f_175830_,
                        p.f_82479_, p.f_82480_, p.f_82481_, 0.0, 0.0, 0.0);
            }
        }
    }
}
