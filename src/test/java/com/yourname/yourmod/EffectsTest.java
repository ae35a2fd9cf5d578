/*
 * Direct checks of the static helpers in Effects and BlueStatus against the level from GameCase:
 * lifting, slamming, collision damage, and the hit count at which blue turns on.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class EffectsTest extends GameCase {

    @Test
    void liftSlamAndCollision() {
        LivingEntity zed = mob("Zed", 2, 0, 2);
        Effects.liftEntity(zed);
        // Lifting moves Zed from a height of 0 to 10 in place, adds slowness at 255 for 100 ticks,
        // and draws 20 sonic_boom particles.
        assertEquals("(2.00, 10.00, 2.00)", zed.m_20182_().toString());
        assertEquals("[slowness 255 100t]", zed.m_21220_().toString());
        assertEquals(20, level.particles.get("sonic_boom"));

        Effects.slamEntity(zed, new Vec3(0, -1, 2));
        // The direction (0, -1, 2) comes back scaled by 1.5 as (0, -1.5, 3).
        assertEquals("(0.00, -1.50, 3.00)", zed.m_20184_().toString());

        // With nothing around Zed there is no damage; once a block is placed at Zed's position (2,
        // 10, 2), the same call takes 3.
        Effects.checkCollision(zed);
        assertEquals(20.0f, zed.m_21223_());
        level.m_46597_(new BlockPos(2, 10, 2), Blocks.f_50069_.m_49966_());
        Effects.checkCollision(zed);
        assertEquals(17.0f, zed.m_21223_());
    }

    @Test
    void blueFromTheFifthHitUntilReset() {
        // Four hits are not enough, the fifth turns blue on, and reset clears it.
        for (int i = 0; i < 4; i++) BlueStatus.addHit(id);
        assertFalse(BlueStatus.isBlue(id));
        BlueStatus.addHit(id);
        assertTrue(BlueStatus.isBlue(id));
        BlueStatus.reset(id);
        assertFalse(BlueStatus.isBlue(id));
    }
}
