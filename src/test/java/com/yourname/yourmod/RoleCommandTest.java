package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RoleCommandTest extends GameCase {

    @Test
    void roleIsKeptLowerCaseAndRemoved() {
        String status = run("/role papyrus", "status");
        assertEquals("papyrus", Stats.getRole(id));
        assertTrue(status.contains("sees: Role set to: PAPYRUS"), status);

        status = run("/role remove", "status");
        assertNull(Stats.getRole(id));
        assertTrue(status.contains("sees: Role removed ❌"), status);
    }

    @Test
    void roleWithoutAKnownNameIsACommandError() {
        assertTrue(run("/role").contains("Unknown or incomplete command"));
        assertTrue(run("/role x").contains("Unknown or incomplete command"));
        assertNull(Stats.getRole(id));
    }
}
