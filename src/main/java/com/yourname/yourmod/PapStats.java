/*
 * Keeps per-player stamina in static in-memory maps, clamped by setStamina to 0..400. An id with
 * no entry reads as full.
 */
package com.yourname.yourmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PapStats {

    static final int MAX_STAMINA = 400;

    /**
     * Entries are only ever added or overwritten, never removed.
     */
    private static final Map<UUID, Integer> STAMINA = new HashMap<>();
    private static final Map<UUID, Integer> REGEN_TICKS = new HashMap<>();

    public static int getStamina(UUID id) {
        return STAMINA.getOrDefault(id, MAX_STAMINA);
    }

    public static void setStamina(UUID id, int value) {
        STAMINA.put(id, clamp(value));
    }

    public static void addStamina(UUID id, int amount) {
        setStamina(id, getStamina(id) + amount);
    }

    /**
     * Succeeds only when current stamina is at least amount; for example, 5 with amount 5 leaves
     * 0. On failure nothing changes.
     */
    public static boolean useStamina(UUID id, int amount) {

        int current = getStamina(id);

        if (current < amount) return false;

        STAMINA.put(id, current - amount);
        return true;
    }

    /**
     * Counts calls per id, and every 20th call adds 1 stamina if the id is below max. Refilling
     * from 0 to 400 therefore takes 8000 calls.
     */
    public static void tickRegen(UUID id) {

        int ticks = REGEN_TICKS.getOrDefault(id, 0);

        ticks++;

        if (ticks >= 20) {

            ticks = 0;

            if (getStamina(id) < MAX_STAMINA) {
                addStamina(id, 1);
            }
        }

        REGEN_TICKS.put(id, ticks);
    }

    /**
     * Writes explicit entries instead of removing them, so later reads see full stamina and a
     * fresh regen count.
     */
    public static void reset(UUID id) {
        STAMINA.put(id, MAX_STAMINA);
        REGEN_TICKS.put(id, 0);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(MAX_STAMINA, value));
    }
}
