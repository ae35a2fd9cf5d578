package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

// Stand-in for Minecraft's ItemStack: one item.
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }

    /**
     * Null for the empty stack, while Minecraft returns air.
     */
    public Item m_41720_() { return item; }
}
