package net.minecraft.world.level;

// Stand-in for Minecraft's Explosion: where and how strong.
public record Explosion(double x, double y, double z, float power) {
}
