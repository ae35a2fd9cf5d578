package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.Game;

class RoleCommandTest {

    @Test
    void roleIsKeptLowerCaseAndRemoved() {
        Game game = new Game();
        game.run("/role papyrus");
        String status = game.run("status");
        assertTrue(status.contains("Player [papyrus]"), status);
        assertTrue(status.contains("Role set to: PAPYRUS"), status);

        game.run("/role remove");
        status = game.run("status");
        assertTrue(status.contains("Player [null]"), status);
        assertTrue(status.contains("Role removed ❌"), status);
    }

    @Test
    void roleWithoutAKnownNameIsACommandError() {
        Game game = new Game();
        assertTrue(game.run("/role").contains("Unknown or incomplete command"));
        assertTrue(game.run("/role x").contains("Unknown or incomplete command"));
    }
}
