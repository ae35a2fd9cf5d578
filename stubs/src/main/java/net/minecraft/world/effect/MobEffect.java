package net.minecraft.world.effect;

// Stand-in for Minecraft's MobEffect: a named effect kind.
public record MobEffect(String name) {
    @Override
    public String toString() { return name; }
}
