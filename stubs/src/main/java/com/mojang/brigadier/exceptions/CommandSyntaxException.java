package com.mojang.brigadier.exceptions;

// Stand-in for Brigadier's CommandSyntaxException.
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
