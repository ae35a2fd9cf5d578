package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's AbstractArrow: moves with gravity, removed below y = -64.
public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected abstract ItemStack m_7941_();

    @Override
    public void m_8119_() {
        super.m_8119_();
        // There are no hits, no drag and no sticking in blocks here; Minecraft's arrow does all
        // three.
        if (!m_20068_()) m_20334_(m_20184_().f_82479_, m_20184_().f_82480_ - 0.05, m_20184_().f_82481_);
        if (m_20186_() < -64) m_146870_();
    }

    @Override
    protected void m_8097_() { }

    @Override
    public void m_7378_(CompoundTag tag) { }

    @Override
    public void m_7380_(CompoundTag tag) { }
}
