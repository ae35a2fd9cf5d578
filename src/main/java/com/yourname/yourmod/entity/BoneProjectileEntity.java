/*
 * Arrow-based bone projectile that, on the server, scans a slightly enlarged box around itself
 * each tick and hits at most one living entity other than its owner, then removes itself. Blue
 * bones only hurt moving targets, papyrus mode spares targets at 4 or below, and hits from an
 * owner whose Stats role is "sans" are reported to KR.
 */
package com.yourname.yourmod.entity;

import com.yourname.yourmod.Stats;
import com.yourname.yourmod.network.KR;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BoneProjectileEntity extends AbstractArrow {

    // Sync a simple integer enum-like value to know the bone type
    private static final EntityDataAccessor<Integer> BONE_TYPE =
            SynchedEntityData.m_135353_(BoneProjectileEntity.class, EntityDataSerializers.f_135028_);

    private float damageAmount = 4.0f;
    private boolean papyrusMode = false;

    public BoneProjectileEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default 0 is the NORMAL ordinal, so a bone stays NORMAL until setBoneType is called.
        this.f_19804_.m_135372_(BONE_TYPE, 0);
    }

    public void setBoneType(BoneType type) {
        // Stored as the ordinal, so BoneType's constant order matters; getBoneType indexes
        // values() with it, and an out-of-range number would throw.
        this.f_19804_.m_135381_(BONE_TYPE, type.ordinal());
    }

    public BoneType getBoneType() {
        return BoneType.values()[this.f_19804_.m_135370_(BONE_TYPE)];
    }

    public boolean isBlue() {
        return getBoneType() == BoneType.BLUE;
    }

    public void setDamageAmount(float damageAmount) {
        this.damageAmount = damageAmount;
    }

    public void setPapyrusMode(boolean papyrusMode) {
        this.papyrusMode = papyrusMode;
    }

    @Override
    protected ItemStack m_7941_() {
        // No pickup / no item
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.25))) {
                if (target == this.m_19749_()) continue; // never hit the owner
                // Returns from the whole tick, so while f_19797_ is below 2 no target is hit at
                // all.
                if (this.f_19797_ < 2) return; // skip the first 2 ticks to let owner escape

                boolean doDamage = true;
                if (isBlue()) {
                    // Displacement from the three stored coordinates to the target's current
                    // position; a standing target stays under 0.0005 and is spared.
                    Vec3 motion = target.m_20182_().m_82492_(target.f_19790_, target.f_19791_, target.f_19792_);
                    doDamage = motion.m_82556_() > 0.0005; // only harm moving targets
                }
                if (doDamage) {
                    // In papyrus mode a target whose m_21223_ value is 4 or less takes no damage;
                    // the bone just disappears.
                    if (papyrusMode && target.m_21223_() <= 4.0f) {
                        this.m_146870_();
                        return;
                    }
                    target.m_6469_(this.m_269291_().m_269264_(), damageAmount);
                    
                    // Apply KR effect for Sans only
                    Entity owner = this.m_19749_();
                    if (owner instanceof Player player) {
                        String role = Stats.getRole(player.m_20148_());
                        if ("sans".equals(role)) {
                            KR.hit(target.m_20148_());
                        }
                    }
                }
                // Reached even when doDamage is false, so a blue bone touching a still target is
                // used up without harming it.
                this.m_146870_(); // despawn on hit
                return;
            }
        }
    }
}
