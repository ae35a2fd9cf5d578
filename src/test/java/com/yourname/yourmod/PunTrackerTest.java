/*
 * Checks the pun counter kept in PapPunData for a sans player: each pun message raises it by one
 * and draws a reply, a plain message leaves it as it is, and the tenth pun sets off an explosion
 * and puts it back to 0. Chat messages are sent as script lines to run.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PunTrackerTest extends GameCase {

    @Test
    void sansPunsAreCountedUntilTheTenthExplodes() {
        run("/role sans", "status");
        String[] puns = {"heh", "a BONE", "my spine", "pasta", "sans here", "boned", "heh", "heh", "heh"};
        String[] lines = {"SANS STOP IT", "SANS STOP IT", "SANS STOP IT", "SANS STOP IT", "SANS STOP IT",
            "SSSAAAANNSS STOP WITH THE PUNS", "SSSAAAANNSS STOP WITH THE PUNS", "SSSAAAANNSS STOP WITH THE PUNS",
            "SSSSSSSSSSSAAAAAAAAANNNNNNNNSSSSSSS"};
        for (int i = 0; i < puns.length; i++) {
            // The reply depends on the count: one line for the first five puns, another for 6 to
            // 8, and a third for 9.
            String status = run(puns[i], "status");
            assertTrue(status.contains("sees: " + lines[i] + "\n"), status);
            assertEquals(i + 1, PapPunData.get(id));
        }
        assertEquals(9, PapPunData.get(id));
        // This message has no pun in it, so the count stays at 9.
        String status = run("hello there", "status");
        assertEquals(9, PapPunData.get(id));

        status = run("heh heh", "status");
        // The tenth pun sets off an explosion of power 4.0 at the player's position.
        assertTrue(status.contains("explosion at (0.00, 0.00, 0.00) power 4.0"), status);
        assertTrue(status.contains("sees: [action bar] §7MISS"), status); // the 20 damage, dodged
        assertEquals(0, PapPunData.get(id));
    }

    @Test
    void punsOfOthersAreIgnored() {
        // Papyrus saying heh draws no reply and leaves the count at 0.
        String status = run("/role papyrus", "heh", "status");
        assertFalse(status.contains("STOP"), status);
        assertEquals(0, PapPunData.get(id));
    }
}
