package com.mojang.brigadier.tree;

// Stand-in for Brigadier's ArgumentCommandNode.
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.List;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;
    private final SuggestionProvider<S> provider;

    public ArgumentCommandNode(String name, Command<S> command, Predicate<S> requirement,
            List<CommandNode<S>> children, ArgumentType<T> type, SuggestionProvider<S> provider) {
        super(name, command, requirement, children);
        this.type = type;
        this.provider = provider;
    }

    public ArgumentType<T> getType() { return type; }

    public SuggestionProvider<S> getCustomSuggestions() { return provider; }
}
