package net.minecraft.world.item;

// Stand-in for Minecraft's Tiers.
public enum Tiers implements Tier {
    WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

    private final float damage;

    Tiers(float damage) { this.damage = damage; }

    @Override
    public float m_6631_() { return damage; }
}
