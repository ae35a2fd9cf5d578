package net.minecraft.network.syncher;

// Stand-in for Minecraft's EntityDataSerializers.
public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() { };
}
