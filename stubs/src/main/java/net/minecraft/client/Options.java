package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

// Stand-in for Minecraft's Options: the jump key.
public class Options {
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement");
}
