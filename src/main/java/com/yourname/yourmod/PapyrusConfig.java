/*
 * Defines the common Forge config for Papyrus's fall-up mechanic. The static block first builds
 * Common, whose constructor defines every value, and only then builds the spec, so every value in
 * COMMON belongs to COMMON_SPEC.
 */
package com.yourname.yourmod;

import net.minecraftforge.common.ForgeConfigSpec;

public class PapyrusConfig {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    public static class Common {

        public final ForgeConfigSpec.IntValue FALL_UP_CHANCE;
        public final ForgeConfigSpec.IntValue LEVITATION_SECONDS;
        public final ForgeConfigSpec.IntValue LEVITATION_AMPLIFIER;
        public final ForgeConfigSpec.BooleanValue ENABLE_PAPYRUS_FALL_UP;

        Common(ForgeConfigSpec.Builder builder) {

            // push and pop wrap the four values in a "papyrus" section, giving keys such as
            // papyrus.fallUpChance.
            builder.push("papyrus");

            // The minimum of 1 keeps the random bound used in PapClientEvents positive, since a
            // bound of 0 would throw.
            FALL_UP_CHANCE = builder
                    .comment("1 in X chance per second for Papyrus to fall up")
                    .defineInRange("fallUpChance", 100, 1, 10000);

            // The 1 to 120 second range becomes 20 to 2400 ticks in PapClientEvents.
            LEVITATION_SECONDS = builder
                    .comment("How long Papyrus levitation lasts (seconds)")
                    .defineInRange("levitationSeconds", 5, 1, 120);

            LEVITATION_AMPLIFIER = builder
                    .comment("Levitation strength (0 = weak, 4 = insane)")
                    .defineInRange("levitationAmplifier", 4, 0, 10);

            ENABLE_PAPYRUS_FALL_UP = builder
                    .comment("Enable/disable Papyrus falling upward mechanic")
                    .define("enableFallUp", true);

            builder.pop();
        }
    }
}
