package com.mojang.brigadier.tree;

// Stand-in for Brigadier's LiteralCommandNode.
import com.mojang.brigadier.Command;
import java.util.List;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String name, Command<S> command, Predicate<S> requirement, List<CommandNode<S>> children) {
        super(name, command, requirement, children);
    }
}
