/*
 * Checks the sans role: health held at 2, stamina and KR over many ticks, dodging hits with
 * stamina, KR gained by hitting, the blink key, grabbing by telekinesis packet, the
 * shift-left-click effects and the boss music key.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.yourmod.network.ModNetwork;
import com.yourname.yourmod.network.TelekinesisPacket;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class SansTest extends GameCase {

    @Test
    void sansIsHeldAtTwoHealthGainsStaminaEveryHundredTicksAndLosesKarma() {
        // Frisk joins as a second player, to show the health rule touches only the sans player.
        run("join Frisk", "/role sans");
        Stats.useStamina(id, 500);
        // Stamina 0 and KR 12 before the first tick.
        Stats.addKR(id, 12);
        run("tick");
        assertEquals(2.0f, player.m_21233_());
        assertEquals(2.0f, player.m_21223_());
        assertEquals(1, Stats.getStamina(id)); // the server tick's 1
        assertEquals(11, Stats.getKR(id)); // decays once a tick
        run("tick 99");
        assertEquals(101, Stats.getStamina(id)); // the server ticks' 100, and 1 at tick count 100
        assertTrue(run("status").contains("Frisk [null] health 20.0/20.0"));
    }

    @Test
    void sansDodgesWithStaminaAndIsHurtWithout() {
        // A hit of 5 is dodged: it costs 25 stamina (500 to 475), adds 12 KR, shows MISS and moves
        // the player 5 along z.
        String status = run("/role sans", "tp 0 0 0 0 0", "hurt 5", "status");
        assertEquals(20.0f, player.m_21223_()); // no tick yet to hold it at 2
        assertEquals(475, Stats.getStamina(id));
        assertEquals(12, Stats.getKR(id));
        assertTrue(status.contains("sees: [action bar] §7MISS"), status);
        assertEquals("(0.00, 0.00, 5.00)", player.m_20182_().toString());

        // With 15 left, the hit of 1 lands and stamina stays at 15.
        Stats.useStamina(id, 460);
        run("hurt 1");
        assertEquals(19.0f, player.m_21223_());
        assertEquals(15, Stats.getStamina(id));
    }

    @Test
    void sansHittingSomethingGainsKarma() {
        mob("Zed", 0, 0, 2);
        run("/role sans", "attack Zed");
        // A hit as sans adds 5 KR; hitting again as frisk adds none.
        assertEquals(5, Stats.getKR(id));
        run("/role frisk", "attack Zed");
        assertEquals(5, Stats.getKR(id));
    }

    @Test
    void blinkCostsFiveStaminaForHiddenSpeed() {
        run("/role sans", "press X");
        assertEquals("[speed 1 59t]", player.m_21220_().toString());
        assertEquals(496, Stats.getStamina(id)); // 500 - 5, then the server tick's 1

        run("tick", "screen chat", "press X"); // an x typed in chat
        // 498 shows that the press made with chat open took no stamina.
        assertEquals(498, Stats.getStamina(id));
    }

    @Test
    void telekinesisHoldsTheEntityBeforeTheEyesAndThrowsItOnRelease() {
        LivingEntity zed = mob("Zed", 0, 0, 4);
        // One tick with SHIFT and RIGHT held grabs Zed at 4 and holds it 3 ahead at a height of
        // 1.62.
        run("/role sans", "hold SHIFT", "hold RIGHT", "tick");
        assertEquals(zed.m_19879_(), Stats.getGrab(id)); // the packet kept the entity id and grab flag
        assertEquals("(0.00, 1.62, 3.00)", zed.m_20182_().toString());
        assertTrue(zed.m_20068_());

        run("release RIGHT", "tick");
        assertNull(Stats.getGrab(id));
        // Letting go throws it, from 3 to 6 along z in one tick.
        assertEquals("(0.00, 1.62, 6.00)", zed.m_20182_().toString());
        assertTrue(!zed.m_20068_());

        LivingEntity far = mob("Far", 0, 0, 20);
        // Far at 20 is out of reach, so the grab is refused.
        ModNetwork.CHANNEL.sendToServer(new TelekinesisPacket(far.m_19879_(), true));
        assertNull(Stats.getGrab(id));
        run("/role papyrus");
        // As papyrus, the same packet grabs nothing.
        ModNetwork.CHANNEL.sendToServer(new TelekinesisPacket(zed.m_19879_(), true));
        assertNull(Stats.getGrab(id));
    }

    @Test
    void shiftLeftClickGivesJumpBoostAndSlowFalling() {
        LivingEntity zed = mob("Zed", 0, 0, 4);
        // With the inventory screen open, the left click does nothing.
        run("/role sans", "hold SHIFT", "screen inventory", "press LEFT");
        assertEquals("[]", zed.m_21220_().toString());
        run("screen", "press LEFT");
        // 2400 ticks less the one that has run, matching the 40 * 60 in TargetEffectsPacket.
        assertEquals("[jump_boost 0 2399t, slow_falling 0 2399t]", zed.m_21220_().toString());
    }

    @Test
    void bossMusicKeyPlaysMegalovaniaForSans() {
        // For sans, G plays megalovania in the MUSIC category, while in PapyrusTest the same key
        // plays the laugh.
        assertTrue(run("/role sans", "press G", "status").contains("sound yourmod:megalovania MUSIC"));
    }
}
