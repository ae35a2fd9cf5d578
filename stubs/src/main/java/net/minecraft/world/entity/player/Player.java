package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player: a named living entity that attacks and uses its held item.
public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>(null, 0.6f, 1.8f, "minecraft:player");
    private final String name;

    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
        this.eyeHeight = 1.62f;
    }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    public void m_5661_(Component message, boolean actionBar) { }

    public void m_5706_(Entity target) {
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        // Minecraft's attack also weighs cooldown, crits, enchantments and sweeps; here damage is
        // 1 plus any sword's damage.
        float damage = 1 + (stack.m_41720_() instanceof SwordItem sword ? sword.m_43299_() : 0);
        if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living && stack.m_41720_() != null) {
            stack.m_41720_().m_7579_(stack, living, this);
        }
    }
}
