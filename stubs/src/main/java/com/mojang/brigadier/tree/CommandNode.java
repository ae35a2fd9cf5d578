package com.mojang.brigadier.tree;

// Stand-in for Brigadier's CommandNode: a name, a command, who may use it and ordered children.
import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final String name;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    protected CommandNode(String name, Command<S> command, Predicate<S> requirement, List<CommandNode<S>> children) {
        this.name = name;
        this.command = command;
        this.requirement = requirement;
        for (CommandNode<S> c : children) this.children.put(c.name, c);
    }

    /**
     * A repeated name replaces the old node here; Brigadier merges the new node into the existing
     * one instead.
     */
    public void addChild(CommandNode<S> node) { children.put(node.name, node); }

    public Collection<CommandNode<S>> getChildren() { return children.values(); }

    public Command<S> getCommand() { return command; }

    public String getName() { return name; }

    public boolean canUse(S source) { return requirement.test(source); }
}
