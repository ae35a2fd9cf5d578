package com.mojang.brigadier.arguments;

// Stand-in for Brigadier's ArgumentType: parses one word of the input.
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
