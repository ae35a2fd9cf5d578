package net.minecraft.world;

// Stand-in for Minecraft's InteractionResultHolder: a result and the object it carries.
public record InteractionResultHolder<T>(String result, T object) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>("SUCCESS", object); }
}
