package com.mojang.brigadier;

// Stand-in for Brigadier's ParseResults: what parse found before the last word.
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

/**
 * Brigadier keeps a context builder and reader here instead.
 */
public record ParseResults<S>(String input, S source, CommandNode<S> node, Map<String, Object> arguments) {
}
