/*
 * Checks the papyrus role's movement and config-driven behaviour: gliding with SHIFT held in the
 * air, the air boost once per jump, the laugh key, and the fall-up effect set through
 * PapyrusConfig.COMMON. The fall-up test changes shared config, so finally puts the defaults back
 * for the other tests.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PapyrusTest extends GameCase {

    @Test
    void glideInTheAirCostsStaminaEasesMotionAndScalesHealth() {
        run("/role papyrus", "tp 0 10 0 0 0", "hold SHIFT");
        // A nonzero f_19789_ set here must be 0 after one gliding tick.
        player.f_19789_ = 3;
        run("tick");
        // One tick of gliding costs 1 of 400.
        assertEquals(399, PapStats.getStamina(id));
        assertEquals(0.0f, player.f_19789_);
        assertEquals(-0.012, player.m_20184_().f_82480_, 1e-9); // -0.08 * 0.9 + 0.06
        assertEquals(0.15, player.m_20184_().f_82481_, 1e-9); // forward along the look
        assertEquals(680.0f, player.m_21233_());
        assertEquals(680.0f, player.m_21223_());
        // 30 off 680 leaves 650 after another tick, so the tick does not refill to the maximum.
        run("hurt 30", "tick");
        assertEquals(650.0f, player.m_21223_()); // raised once, not refilled

        // A fall of -1 is capped at -0.15.
        player.m_20334_(0, -1, 0);
        run("tick");
        assertEquals(-0.15, player.m_20184_().f_82480_, 1e-9);

        run("tp 0 0 0", "tick");
        // 397: the tick after the hurt and the capped tick each took 1, and the tick on the ground
        // took none.
        assertEquals(397, PapStats.getStamina(id)); // no drain on the ground
    }

    @Test
    void airBoostOnceAJumpAndStaminaBackEachSecond() {
        String status = run("/role papyrus", "hold SPACE", "tick 6", "status");
        // Splitting with limit -1 keeps a trailing empty piece, so the piece count less one is the
        // number of boost messages: exactly one over six ticks with SPACE held.
        assertEquals(1, status.split("NYEH AIR BOOST!", -1).length - 1, status);
        assertEquals(399, PapStats.getStamina(id));
        assertTrue(player.m_20186_() > 2);

        run("release SPACE", "tick 14");
        // Fourteen more ticks make twenty since the press, and 399 becomes 400.
        assertEquals(400, PapStats.getStamina(id));
    }

    @Test
    void nyehKeyPlaysTheLaughWithNotes() {
        String status = run("/role papyrus", "press G", "status");
        assertTrue(status.contains("sees: [action bar] NYEH HEH HEH!"), status);
        assertTrue(status.contains("sound minecraft:entity.villager.ambient PLAYERS at (0.0, 0.0, 0.0) volume 1.2 pitch 1.6"), status);
        assertTrue(status.contains("particles happy_villager x20"), status);
    }

    @Test
    void papyrusFallsUpAsTheConfigSays() {
        // The loaded config text shows the defaults that finally puts back.
        assertTrue(run("loaded").contains("fallUpChance=100, papyrus.levitationSeconds=5, papyrus.levitationAmplifier=4, papyrus.enableFallUp=true]=COMMON}"));
        PapyrusConfig.Common config = PapyrusConfig.COMMON;
        try {
            config.FALL_UP_CHANCE.set(1);
            config.LEVITATION_SECONDS.set(3);
            config.LEVITATION_AMPLIFIER.set(2);
            config.ENABLE_PAPYRUS_FALL_UP.set(false);
            // With fall-up disabled, 20 ticks bring no effect even with the chance set to 1.
            run("/role papyrus", "tick 20");
            assertEquals("[]", player.m_21220_().toString());

            config.ENABLE_PAPYRUS_FALL_UP.set(true);
            String status = run("tick", "status");
            // 3 seconds is 60 ticks, shown as 59 after one tick, at the amplifier of 2 set above.
            assertEquals("[levitation 2 59t]", player.m_21220_().toString());
            List<String> lines = List.of("NYEH?!?", "SANS!!", "HELP ME!!!", "I AM ASCENDING AGAIN!!!", "NOOOOOOOOOOOOOO",
                    "SANS I BLAME YOU FOR THIIISSSSSSS!!");
            assertTrue(lines.stream().anyMatch(l -> status.contains("sees: [action bar] " + l + "\n")), status);
        } finally {
            config.FALL_UP_CHANCE.set(100);
            config.LEVITATION_SECONDS.set(5);
            config.LEVITATION_AMPLIFIER.set(4);
            config.ENABLE_PAPYRUS_FALL_UP.set(true);
        }
    }
}
