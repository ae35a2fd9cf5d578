package net.minecraft.world.effect;

// Stand-in for Minecraft's MobEffects: the effects the mod gives.
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19603_ = new MobEffect("jump_boost");
    public static final MobEffect f_19620_ = new MobEffect("levitation");
    public static final MobEffect f_19591_ = new MobEffect("slow_falling");
}
