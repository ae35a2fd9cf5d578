package org.lwjgl.glfw;

import java.util.HashSet;
import java.util.Set;

// Stand-in for LWJGL's GLFW: no window; keys and mouse buttons are what the stand-in game holds.
public class GLFW {
    public static final int GLFW_PRESS = 1;
    public static final int GLFW_MOUSE_BUTTON_LEFT = 0, GLFW_MOUSE_BUTTON_RIGHT = 1;
    public static final int GLFW_KEY_SPACE = 32, GLFW_KEY_B = 66, GLFW_KEY_G = 71, GLFW_KEY_H = 72;
    public static final int GLFW_KEY_R = 82, GLFW_KEY_V = 86, GLFW_KEY_X = 88, GLFW_KEY_LEFT_SHIFT = 340;
    /** Stand-in state: the keys and buttons held now. */
    public static final Set<Integer> HELD_KEYS = new HashSet<>(), HELD_BUTTONS = new HashSet<>();

    public static int glfwGetKey(long window, int key) { return HELD_KEYS.contains(key) ? GLFW_PRESS : 0; }
    public static int glfwGetMouseButton(long window, int button) { return HELD_BUTTONS.contains(button) ? GLFW_PRESS : 0; }
}
