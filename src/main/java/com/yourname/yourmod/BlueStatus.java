/*
 * Counts hits per player UUID. A player counts as blue from the fifth hit on: after five addHit
 * calls isBlue is true until reset removes the entry.
 */
package com.yourname.yourmod;

import java.util.HashMap;
import java.util.UUID;

public class BlueStatus {

    private static final HashMap<UUID, Integer> STACK = new HashMap<>();

    public static void addHit(UUID id) {
        STACK.put(id, STACK.getOrDefault(id, 0) + 1);
    }

    public static boolean isBlue(UUID id) {
        return STACK.getOrDefault(id, 0) >= 5;
    }

    public static void reset(UUID id) {
        STACK.remove(id);
    }
}
