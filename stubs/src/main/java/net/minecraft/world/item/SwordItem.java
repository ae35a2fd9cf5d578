package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

// Stand-in for Minecraft's SwordItem: its attack damage.
public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(properties);
        this.attackDamage = damage + tier.m_6631_();
    }

    public float m_43299_() { return attackDamage; }

    /**
     * The stack loses no durability here, unlike Minecraft's sword.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }
}
