/*
 * Tracks a per-entity KR counter in static maps keyed by UUID, along with a countdown that holds
 * off draining. hit raises the counter by 12 and sets a fresh random delay. tick, called per
 * entity, counts that delay down, then drains one point per tick while dealing 1 damage on tick
 * counts divisible by 10. clear drops both entries.
 */
package com.yourname.yourmod.network;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

public class KR {

    private static final Map<UUID, Integer> KR_MAP = new HashMap<>();
    private static final Map<UUID, Integer> TIMER_MAP = new HashMap<>();
    private static final Random RANDOM = new Random();

    // =====================
    // STATIC ACCESSORS
    // =====================

    public static int get(UUID id) {
        return KR_MAP.getOrDefault(id, 0);
    }

    public static void set(UUID id, int value) {
        // The value is clamped at zero, so add with a negative amount never stores a negative
        // value.
        KR_MAP.put(id, Math.max(0, value));
    }

    public static void add(UUID id, int amt) {
        set(id, get(id) + amt);
    }

    // =====================
    // HIT LOGIC
    // =====================

    /** Adds KR and restarts the delay before it starts draining */
    public static void hit(UUID id) {
        add(id, 12); // instant KR increase

        // delay: 1-10 seconds (20 ticks per second)
        int delay = (1 + RANDOM.nextInt(10)) * 20;
        // nextInt(10) yields 0 to 9, so the delay runs from 20 to 200 ticks. A later hit
        // overwrites a running delay.
        TIMER_MAP.put(id, delay);
    }

    public static int getTimer(UUID id) {
        return TIMER_MAP.getOrDefault(id, 0);
    }

    // =====================
    // TICK LOGIC
    // =====================

    public static void tick(LivingEntity entity) {

        UUID id = entity.m_20148_();
        int kr = get(id);

        // The timer only counts down while KR is positive.
        if (kr <= 0) return;

        int timer = getTimer(id);

        // wait before damage starts
        if (timer > 0) {
            TIMER_MAP.put(id, timer - 1);
            return;
        }

        // apply KR damage every 10 ticks
        if (entity.m_21223_() > 1 && entity.f_19797_ % 10 == 0) {
            // Damage is skipped once m_21223_ is 1 or less. With 12 KR the drain lasts 12 ticks,
            // which span one or two tick counts divisible by 10, so one hit deals 1 or 2 damage.
            entity.m_6469_(entity.m_269291_().m_269264_(), 1);
        }

        // drain KR
        set(id, kr - 1);
    }

    // =====================
    // CLEANUP
    // =====================

    public static void clear(UUID id) {
        // Both maps are cleared together, so no stale delay is left waiting for a later hit.
        KR_MAP.remove(id);
        TIMER_MAP.remove(id);
    }
}
