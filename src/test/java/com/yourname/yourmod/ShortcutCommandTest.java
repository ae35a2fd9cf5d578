/*
 * Checks /shortcut: save stores the caller's position under a name, goto teleports the caller and
 * any named players there with dust particles, remove deletes the name, and completion suggests
 * the saved names. Operators may bring other players along; for a non-operator, goto with names is
 * rejected.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShortcutCommandTest extends GameCase {

    @Test
    void savedShortcutTeleportsTheCallerWithDustAtBothEnds() {
        run("tp 3 0 4", "/shortcut save home", "tp 10 0 10", "status");
        // Completion after goto lists the saved names.
        assertEquals("suggestions: [home]\n", run("complete /shortcut goto "));

        String status = run("/shortcut goto home", "status");
        assertEquals("(3.00, 0.00, 4.00)", player.m_20182_().toString());
        assertTrue(status.contains("sees: ✔ Shortcut used: home"), status);
        // 40 dust particles in all, coloured 0.2, 0.4, 1.0.
        assertTrue(status.contains("particles dust(0.2,0.4,1.0 x1.0) x40"), status);

        assertTrue(run("/shortcut remove home", "status").contains("sees: ❌ Removed: home"));
        assertEquals("suggestions: []\n", run("complete /shortcut goto "));
    }

    @Test
    void gotoTakesNamedPlayersInAnyCaseAndSkipsUnknownOnes() {
        // Names match in any case, so BOB finds Bob, and the unknown nobody is skipped without
        // stopping the rest.
        run("join Bob", "join Ann", "tp 4 0 4", "/shortcut save camp", "tp 0 0 0", "/shortcut goto camp BOB nobody");
        String status = run("status");
        assertEquals("(4.00, 0.00, 4.00)", player.m_20182_().toString());
        assertTrue(status.contains("Bob [null] health 20.0/20.0 stamina 500 pap 400 KR 0 netKR 0 at (4.00, 0.00, 4.00)"), status);
        // Ann was not named and stays at the origin.
        assertTrue(status.contains("Ann [null] health 20.0/20.0 stamina 500 pap 400 KR 0 netKR 0 at (0.00, 0.00, 0.00)"), status);

        // a player who is no operator goes alone
        run("op 0", "tp 0 0 0");
        // After op 0, naming Ann fails as a command and she does not move.
        assertTrue(run("/shortcut goto camp Ann").contains("Unknown or incomplete command"));
        assertTrue(run("status").contains("Ann [null] health 20.0/20.0 stamina 500 pap 400 KR 0 netKR 0 at (0.00, 0.00, 0.00)"));
        // Without names, the same player still goes alone.
        run("/shortcut goto camp");
        assertEquals("(4.00, 0.00, 4.00)", player.m_20182_().toString());
    }

    @Test
    void unknownShortcutIsReportedAndNothingMoves() {
        // Both errors are reported and the player stays at 2, 0, 2.
        String status = run("tp 2 0 2", "/shortcut goto nope", "/shortcut remove nope", "status");
        assertTrue(status.contains("sees: ❌ No save: nope"), status);
        assertTrue(status.contains("sees: ❌ Not found: nope"), status);
        assertEquals("(2.00, 0.00, 2.00)", player.m_20182_().toString());
    }
}
