/*
 * Keeps an in-memory pun count per UUID. addPun returns the new count, and reset stores 0 rather
 * than removing the entry, so get returns 0 either way.
 */
package com.yourname.yourmod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PapPunData {

    private static final Map<UUID, Integer> PUNS = new HashMap<>();

    public static int addPun(UUID id) {
        int value = PUNS.getOrDefault(id, 0) + 1;
        PUNS.put(id, value);
        return value;
    }

    public static int get(UUID id) {
        return PUNS.getOrDefault(id, 0);
    }

    public static void reset(UUID id) {
        PUNS.put(id, 0);
    }
}
