/*
 * Checks the two stamina stores: Stats gains 1 each server tick up to 500, use refuses any amount
 * above what is held, add and set clamp to 0..500 for Stats and 0..400 for PapStats, and freeze
 * mode holds entities while draining stamina until it turns itself off.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.yourmod.entity.BoneProjectileEntity;
import com.yourname.yourmod.entity.ModEntities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.junit.jupiter.api.Test;

class StaminaTest extends GameCase {

    @Test
    void everyServerTickGivesOneStaminaUpToFiveHundred() {
        Stats.useStamina(id, 100);
        run("tick 3");
        // Using 100 leaves 400, and three ticks add 3.
        assertEquals(403, Stats.getStamina(id));
        run("tick 200");
        assertEquals(500, Stats.getStamina(id));
    }

    @Test
    void staminaIsRefusedWhenShortAndClamped() {
        // A refused use takes nothing: 501 fails against 500, 500 succeeds, then 1 fails against
        // 0.
        assertFalse(Stats.useStamina(id, 501));
        assertTrue(Stats.useStamina(id, 500));
        assertFalse(Stats.useStamina(id, 1));
        assertEquals(0, Stats.getStamina(id));
        Stats.addStamina(id, 600);
        assertEquals(500, Stats.getStamina(id));

        assertFalse(PapStats.useStamina(id, 401));
        // A negative value is clamped up to 0.
        PapStats.setStamina(id, -5);
        assertEquals(0, PapStats.getStamina(id));
        PapStats.addStamina(id, 1000);
        assertEquals(400, PapStats.getStamina(id));
    }

    @Test
    void freezeModeHoldsEntitiesUntilStaminaRunsOutThenPutsThemBack() {
        LivingEntity zed = mob("Zed", 0, 5, 3);
        BoneProjectileEntity bone = add(new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), level), 0, 10, 8);
        bone.m_20334_(0, 0, 2);
        // Leaves 3, so freeze mode runs out within a few ticks.
        Stats.useStamina(id, 497);
        Stats.toggleFreezeMode(id);

        run("tick");
        zed.m_20334_(1, 0, 0); // pushed while frozen
        run("tick");
        // Two ticks take 3 down to 1, a net loss of 1 a tick while frozen.
        assertEquals(1, Stats.getStamina(id));
        // Zed is back at its spot despite the push, m_26571_ on its m_21573_ is true, and the
        // bone's motion is zeroed.
        assertEquals("(0.00, 5.00, 3.00)", zed.m_20182_().toString());
        assertTrue(((Mob) zed).m_21573_().m_26571_());
        assertEquals("(0.00, 0.00, 0.00)", bone.m_20184_().toString());

        // Two more ticks reach 0 and end freeze mode.
        run("tick 2");
        assertFalse(Stats.isFreezeMode(id));
        assertEquals(0, Stats.getStamina(id));
        assertEquals(-0.08, zed.m_20184_().f_82480_, 1e-9); // no longer held: it falls this tick

        run("tick");
        // With freeze off, stamina climbs by 1 again, Zed is no longer held in place and m_26571_
        // turns false.
        assertEquals(1, Stats.getStamina(id));
        assertEquals("(0.00, 5.00, 3.00)", zed.m_20182_().toString());
        assertFalse(((Mob) zed).m_21573_().m_26571_());
    }
}
