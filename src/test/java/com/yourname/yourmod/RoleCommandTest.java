/*
 * Checks the /role command: papyrus is stored as written while the message shows it in upper case,
 * the role raises max health to 680, remove clears the role and brings back 20, and a missing or
 * unknown name is a command error.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RoleCommandTest extends GameCase {

    @Test
    void roleIsKeptLowerCaseAndRemoved() {
        // One tick applies the role's health.
        String status = run("/role papyrus", "tick", "status");
        assertEquals("papyrus", Stats.getRole(id));
        assertTrue(status.contains("sees: Role set to: PAPYRUS"), status);
        assertTrue(status.contains("health 680.0/680.0"), status); // on the ground too

        status = run("/role remove", "tick", "status");
        assertNull(Stats.getRole(id));
        assertTrue(status.contains("sees: Role removed ❌"), status);
        assertTrue(status.contains("health 20.0/20.0"), status); // the default max health back
    }

    @Test
    void roleWithoutAKnownNameIsACommandError() {
        assertTrue(run("/role").contains("Unknown or incomplete command"));
        // x is no known role name, so the command is rejected and no role is stored.
        assertTrue(run("/role x").contains("Unknown or incomplete command"));
        assertNull(Stats.getRole(id));
    }
}
