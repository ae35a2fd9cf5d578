/*
 * Base class for the tests. Each instance builds a new Game, then reads the player and level from
 * Minecraft.m_91087_(), and the helpers feed script lines to that game and find or add entities in
 * that level.
 */
package com.yourname.yourmod;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import standin.Game;

/** A fresh stand-in game for each test, with its player and level. */
abstract class GameCase {
    /**
     * Java runs field initialisers in order, so player, level and id are read only after this Game
     * exists.
     */
    final Game game = new Game();
    final LocalPlayer player = Minecraft.m_91087_().f_91074_;
    final ClientLevel level = Minecraft.m_91087_().f_91073_;
    /**
     * Read once per test and passed to Stats, PapStats and the other per-player stores.
     */
    final UUID id = player.m_20148_();

    /**
     * Lines run in order through the same game and their outputs are joined, so a status line late
     * in a call sees what the earlier lines did.
     */
    String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(game.run(line));
        return out.toString();
    }

    LivingEntity mob(String name, double x, double y, double z) {
        run("spawn " + name + " " + x + " " + y + " " + z);
        // Returns the first entity whose name matches exactly, and orElseThrow fails the test when
        // the spawn added none.
        return (LivingEntity) level.entities().stream().filter(e -> e.m_7755_().getString().equals(name)).findFirst().orElseThrow();
    }

    long count(String type) {
        // Matches on the type's toString, for example "yourmod:beam".
        return level.entities().stream().filter(e -> e.m_6095_().toString().equals(type)).count();
    }

    <T extends Entity> T add(T entity, double x, double y, double z) {
        // The position is set before the entity joins the level.
        entity.m_6027_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }
}
