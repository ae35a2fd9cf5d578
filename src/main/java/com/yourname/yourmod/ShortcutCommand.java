/*
 * Lets each player save named positions together with their dimension, then teleport back to them.
 * Two maps keyed by player UUID hold the position and the dimension under the same name: save
 * writes both, remove deletes both, and goto reads both. goto can also take up to three other
 * online players, matched by display name, for sources that pass the level-2 permission check.
 * Saved names are offered as tab completions for remove and goto. Both maps are static HashMaps,
 * and nothing in this class writes them anywhere else.
 */
package com.yourname.yourmod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = YourMod.MODID)
public class ShortcutCommand {

    /**
     * The outer key is the player's UUID and the inner key is the save name. This map and
     * DIMENSIONS must hold the same names, which save and remove keep in step.
     */
    private static final Map<UUID, Map<String, Vec3>> SAVES = new HashMap<>();
    // the dimension of each save
    private static final Map<UUID, Map<String, ResourceKey<Level>>> DIMENSIONS = new HashMap<>();

    /**
     * Creates an empty inner map on first access, so even a lookup for a player with no saves,
     * such as suggest, leaves an empty entry behind.
     */
    private static Map<String, Vec3> saves(UUID id) {
        return SAVES.computeIfAbsent(id, k -> new HashMap<>());
    }

    private static Map<String, ResourceKey<Level>> dimensions(UUID id) {
        return DIMENSIONS.computeIfAbsent(id, k -> new HashMap<>());
    }

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();

        d.register(
            Commands.m_82127_("shortcut")

                /* ===== SAVE ===== */
                .then(Commands.m_82127_("save")
                    .then(Commands.m_82129_("name", StringArgumentType.word())
                        .executes(ctx -> {
                            ServerPlayer p = ctx.getSource().m_81375_();
                            String name = StringArgumentType.getString(ctx, "name");
                            saves(p.m_20148_()).put(name, p.m_20182_());
                            dimensions(p.m_20148_()).put(name, p.m_9236_().m_46472_());
                            p.m_213846_(Component.m_237113_("✔ Saved: " + name));
                            return 1;
                        })))

                /* ===== REMOVE ===== */
                .then(Commands.m_82127_("remove")
                    .then(Commands.m_82129_("name", StringArgumentType.word())
                        .suggests(ShortcutCommand::suggest)
                        .executes(ctx -> {
                            ServerPlayer p = ctx.getSource().m_81375_();
                            String name = StringArgumentType.getString(ctx, "name");

                            // The result of removing from the position map decides the message,
                            // and the dimension entry is removed only when a position existed.
                            if (saves(p.m_20148_()).remove(name) != null) {
                                dimensions(p.m_20148_()).remove(name);
                                p.m_213846_(Component.m_237113_("❌ Removed: " + name));
                            } else {
                                p.m_213846_(Component.m_237113_("❌ Not found: " + name));
                            }
                            return 1;
                        })))

                /* ===== GOTO ===== */
                .then(Commands.m_82127_("goto")
                    .then(Commands.m_82129_("name", StringArgumentType.word())
                        .suggests(ShortcutCommand::suggest)
                        .executes(ctx -> {
                            ServerPlayer p = ctx.getSource().m_81375_();
                            String name = StringArgumentType.getString(ctx, "name");
                            return runGoto(p, name, null, null, null);
                        })
                        .then(Commands.m_82129_("t1", StringArgumentType.word())
                            .requires(s -> s.m_6761_(2)) // taking other players along is for operators
                            .executes(ctx -> runGoto(ctx.getSource().m_81375_(),
                                StringArgumentType.getString(ctx, "name"),
                                StringArgumentType.getString(ctx, "t1"), null, null))
                            .then(Commands.m_82129_("t2", StringArgumentType.word())
                                .executes(ctx -> runGoto(ctx.getSource().m_81375_(),
                                    StringArgumentType.getString(ctx, "name"),
                                    StringArgumentType.getString(ctx, "t1"),
                                    StringArgumentType.getString(ctx, "t2"), null))
                                .then(Commands.m_82129_("t3", StringArgumentType.word())
                                    .executes(ctx -> runGoto(ctx.getSource().m_81375_(),
                                        StringArgumentType.getString(ctx, "name"),
                                        StringArgumentType.getString(ctx, "t1"),
                                        StringArgumentType.getString(ctx, "t2"),
                                        StringArgumentType.getString(ctx, "t3"))))))))
        );
    }

    /**
     * Returns 0 when the name has no save, so the dispatcher sees a failure. Otherwise it returns
     * 1.
     */
    private static int runGoto(ServerPlayer owner, String name, String t1, String t2, String t3) {
        Vec3 pos = saves(owner.m_20148_()).get(name);
        if (pos == null) {
            owner.m_213846_(Component.m_237113_("❌ No save: " + name));
            return 0;
        }

        // Resolves the dimension key recorded at save time to a level on the owner's server.
        ServerLevel level = owner.f_8924_.m_129880_(dimensions(owner.m_20148_()).get(name));

        // The owner always comes first. Each of t1 to t3 adds at most one player, and adds none
        // when it is null or matches no one online.
        List<ServerPlayer> targets = new ArrayList<>();
        targets.add(owner);
        addTarget(owner, t1, targets);
        addTarget(owner, t2, targets);
        addTarget(owner, t3, targets);

        // Three separate passes run in order: particles at every start point first, then all
        // teleports, then particles at the destination. The third pass reads each player's level
        // again after the move.
        for (ServerPlayer p : targets) spawnParticles(p.m_9236_(), p.m_20182_());
        // Each player passes on its own m_146908_ and m_146909_ values, so every target keeps its
        // own rotation.
        for (ServerPlayer p : targets) p.m_8999_(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, p.m_146908_(), p.m_146909_());
        for (ServerPlayer p : targets) spawnParticles(p.m_9236_(), pos);

        owner.m_213846_(Component.m_237113_("✔ Shortcut used: " + name));
        return 1;
    }

    /**
     * Matches the display text from m_7755_ without regard to case and stops at the first player
     * in list order that matches.
     */
    private static void addTarget(ServerPlayer caller, String name, List<ServerPlayer> list) {
        if (name == null) return;
        for (ServerPlayer p : caller.f_8924_.m_6846_().m_11314_()) {
            if (p.m_7755_().getString().equalsIgnoreCase(name)) {
                list.add(p);
                return;
            }
        }
    }

    /**
     * Spawns 20 blue dust particles around pos. For pos (10, 64, 10), each one lands within x
     * 9.5–10.5, y 64–65 and z 9.5–10.5.
     */
    private static void spawnParticles(Level level, Vec3 pos) {
        for (int i = 0; i < 20; i++) {
            level.m_7106_(new DustParticleOptions(new Vector3f(0.2f, 0.4f, 1.0f), 1.0f),
                pos.f_82479_ + (Math.random() - 0.5),
                pos.f_82480_ + Math.random(),
                pos.f_82481_ + (Math.random() - 0.5),
                0, 0.1, 0);
        }
    }

    /**
     * Any exception while resolving the player or reading saves is swallowed, and the builder is
     * returned with whatever it holds, possibly nothing.
     */
    private static CompletableFuture<Suggestions> suggest(
        CommandContext<CommandSourceStack> ctx,
        SuggestionsBuilder b)
    {
        try {
            ServerPlayer p = ctx.getSource().m_81375_();
            for (String s : saves(p.m_20148_()).keySet()) b.suggest(s);
        } catch (Exception ignored) {}
        return b.buildFuture();
    }
}
