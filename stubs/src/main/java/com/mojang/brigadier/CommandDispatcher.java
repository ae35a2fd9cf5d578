package com.mojang.brigadier;

// Stand-in for Brigadier's CommandDispatcher: walks a command tree word by word.
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true, List.of());

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ParseResults<S> p = parse(input, source);
        CommandNode<S> n = step(p.node(), input.substring(input.lastIndexOf(' ') + 1), p.arguments(), source);
        if (n == null || n.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return n.getCommand().run(new CommandContext<>(source, p.arguments()));
    }

    public ParseResults<S> parse(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        String[] words = input.split(" ", -1);
        CommandNode<S> node = root;
        for (int i = 0; i < words.length - 1; i++) node = step(node, words[i], args, source);
        return new ParseResults<>(input, source, node, args);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        int start = parse.input().lastIndexOf(' ') + 1;
        SuggestionsBuilder all = new SuggestionsBuilder(parse.input(), start);
        Set<String> texts = new LinkedHashSet<>();
        // Literals match the typed prefix case-sensitively here, and an argument without a
        // provider suggests nothing; Brigadier ignores case and falls back to the argument type's
        // own suggestions.
        if (parse.node() != null) for (CommandNode<S> c : parse.node().getChildren()) {
            if (!c.canUse(parse.source())) continue;
            if (c instanceof LiteralCommandNode && c.getName().startsWith(all.getRemaining())) {
                texts.add(c.getName());
            } else if (c instanceof ArgumentCommandNode<S, ?> a && a.getCustomSuggestions() != null) {
                try {
                    CommandContext<S> ctx = new CommandContext<>(parse.source(), parse.arguments());
                    SuggestionsBuilder b = new SuggestionsBuilder(parse.input(), start);
                    a.getCustomSuggestions().getSuggestions(ctx, b).join().getList()
                        .forEach(s -> texts.add(s.getText()));
                } catch (CommandSyntaxException ignored) { }
            }
        }
        // Suggestions keep the order they were found in; Brigadier sorts them alphabetically,
        // ignoring case.
        texts.forEach(all::suggest);
        return all.buildFuture();
    }

    private CommandNode<S> step(CommandNode<S> node, String word, Map<String, Object> args, S source) {
        if (node == null || word.isEmpty()) return null;
        for (CommandNode<S> c : node.getChildren())
            if (c instanceof LiteralCommandNode && c.getName().equals(word) && c.canUse(source)) return c;
        for (CommandNode<S> c : node.getChildren()) {
            // Takes the first argument child that parses the word; Brigadier tries every matching
            // child and keeps the best parse.
            if (c.canUse(source) && c instanceof ArgumentCommandNode<S, ?> a) try {
                args.put(a.getName(), a.getType().parse(word));
                return a;
            } catch (CommandSyntaxException ignored) { }
        }
        return null;
    }
}
