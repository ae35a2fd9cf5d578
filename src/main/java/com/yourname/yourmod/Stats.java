/*
 * Holds per-player state in static maps keyed by UUID, shared by the command, event, tick and HUD
 * classes: role name, stamina, KR counter, grabbed entity id and freeze-mode flag. It also holds
 * positions and rotations of frozen entities, keyed by entity id. Missing entries read as
 * defaults: no role, full stamina, zero KR and no grab.
 */
package com.yourname.yourmod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Stats {
    // ================= ROLE SYSTEM =================
private static final Map<UUID, String> ROLE = new HashMap<>();

/**
 * Stores the role in lower case, so "SANS" reads back as "sans". A null or empty role removes the
 * entry, just as clearRole does.
 */
public static void setRole(UUID id, String role) {
    if (role == null || role.isEmpty()) {
        ROLE.remove(id);
    } else {
        ROLE.put(id, role.toLowerCase());
    }
}

public static String getRole(UUID id) {
    return ROLE.get(id);
}

/**
 * A null role always gives false, and so does an id with no stored role, because
 * equalsIgnoreCase(null) is false.
 */
public static boolean hasRole(UUID id, String role) {
    return role != null && role.equalsIgnoreCase(ROLE.get(id));
}

public static void clearRole(UUID id) {
    ROLE.remove(id);
}


    // ================= STAMINA =================
    private static final Map<UUID, Integer> STAMINA = new HashMap<>();
    /**
     * This is package-private, so StaminaHUD can read it for its bar.
     */
    static final int MAX_STAMINA = 500;

    /**
     * A player with no entry counts as full, reading 500.
     */
    public static int getStamina(UUID id) {
        return STAMINA.getOrDefault(id, MAX_STAMINA);
    }

    /**
     * Capped at the maximum: 498 plus 5 stores 500.
     */
    public static void addStamina(UUID id, int amt) {
        STAMINA.put(id, Math.min(MAX_STAMINA, getStamina(id) + amt));
    }

    /**
     * All or nothing: 20 against a cost of 25 returns false and keeps 20, while 25 against 25
     * leaves 0.
     */
    public static boolean useStamina(UUID id, int cost) {
        int v = getStamina(id);
        if (v < cost) return false;
        STAMINA.put(id, v - cost);
        return true;
    }

    // ================= KR =================
    private static final Map<UUID, Integer> KR = new HashMap<>();

    /**
     * Starts from 0 for a new player and has no upper bound here.
     */
    public static void addKR(UUID id, int amt) {
        KR.put(id, KR.getOrDefault(id, 0) + amt);
    }

    public static int getKR(UUID id) {
        return KR.getOrDefault(id, 0);
    }

    /**
     * Subtracts one per call and stops at 0, so the value never goes negative.
     */
    public static void tickKRDecay(UUID id) {
        int v = getKR(id);
        if (v > 0) KR.put(id, v - 1);
    }

    // ================= GRAB =================
    private static final Map<UUID, Integer> GRAB = new HashMap<>();

    /**
     * Stores only the numeric entity id, so TickManager has to look the entity up in the player's
     * level every tick.
     */
    public static void setGrab(UUID id, int entityId) {
        GRAB.put(id, entityId);
    }

    public static Integer getGrab(UUID id) {
        return GRAB.get(id);
    }

    public static void clearGrab(UUID id) {
        GRAB.remove(id);
    }

    // ================= FREEZE =================
    private static final Set<UUID> FREEZE = new HashSet<>();

    public static boolean isFreezeMode(UUID id) {
        return FREEZE.contains(id);
    }

    /**
     * Set.add returns false when the id is already present, so each call flips the flag.
     */
    public static void toggleFreezeMode(UUID id) {
        if (!FREEZE.add(id)) {
            FREEZE.remove(id);
        }
    }

    // ===================== ENTITY FREEZE STATE =====================
public static final Map<Integer, Vec3> ENTITY_POS = new HashMap<>();
/**
 * Keyed by entity id and filled by TickManager while freeze mode is on, then cleared in its
 * non-freeze branch.
 */
public static final Map<Integer, Float[]> ENTITY_ROT = new HashMap<>();

public static void saveEntityState(Entity e) {
    ENTITY_POS.put(e.m_19879_(), e.m_20182_());
    // The rotation is kept as two boxed values read from m_146908_ and m_146909_.
    ENTITY_ROT.put(e.m_19879_(), new Float[]{ e.m_146908_(), e.m_146909_() });
}

}
