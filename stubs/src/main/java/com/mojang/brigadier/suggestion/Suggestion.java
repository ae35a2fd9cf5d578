package com.mojang.brigadier.suggestion;

// Stand-in for Brigadier's Suggestion.
public class Suggestion {
    private final String text;

    public Suggestion(String text) { this.text = text; }

    public String getText() { return text; }
}
