package com.mojang.brigadier.tree;

// Stand-in for Brigadier's LiteralCommandNode.
import com.mojang.brigadier.Command;
import java.util.List;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String name, Command<S> command, List<CommandNode<S>> children) {
        super(name, command, children);
    }
}
