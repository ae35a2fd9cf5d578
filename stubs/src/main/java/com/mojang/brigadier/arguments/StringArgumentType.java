package com.mojang.brigadier.arguments;

// Stand-in for Brigadier's StringArgumentType: one word.
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() { return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    /**
     * Any text passes here, unlike Brigadier's word(), which limits the characters it reads.
     */
    public String parse(String word) { return word; }
}
