package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Item: use and hurtEnemy hooks.
public class Item implements ItemLike {
    /**
     * Properties are ignored, while Minecraft's Item takes its stack size and fire resistance from
     * them.
     */
    public Item(Properties properties) {
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>("PASS", player.m_21120_(hand));
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    @Override
    public Item m_5456_() { return this; }

    public static class Properties {
        public Properties m_41487_(int max) { return this; }
        public Properties m_41486_() { return this; }
    }
}
