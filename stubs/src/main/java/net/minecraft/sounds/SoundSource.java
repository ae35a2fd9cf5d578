package net.minecraft.sounds;

// Stand-in for Minecraft's SoundSource: the sound channels.
public enum SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }
