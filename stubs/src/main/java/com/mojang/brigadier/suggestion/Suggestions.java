package com.mojang.brigadier.suggestion;

// Stand-in for Brigadier's Suggestions.
import java.util.List;

public class Suggestions {
    private final List<Suggestion> list;

    public Suggestions(List<Suggestion> list) { this.list = list; }

    public List<Suggestion> getList() { return list; }
}
