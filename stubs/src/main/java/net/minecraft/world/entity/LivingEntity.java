package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

// Stand-in for Minecraft's LivingEntity: health, effects, held item, gravity onto flat ground at y = 0.
public abstract class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final RandomSource random = RandomSource.m_216327_();
    /**
     * A plain field here, while Minecraft keeps health in synched entity data.
     */
    private float health = 20;
    private boolean jumping;
    private ItemStack mainHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        effects.values().removeIf(e -> !e.countDown());
        if (jumping && m_20096_()) m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
        super.m_8119_();
        Vec3 m = m_20184_();
        if (m_20096_()) {
            m_6034_(m_20185_(), 0, m_20189_());
            m_20334_(m.f_82479_ * 0.546, Math.max(0, m.f_82480_), m.f_82481_ * 0.546);
        } else {
            m_20334_(m.f_82479_ * 0.91, m_20068_() ? m.f_82480_ : m.f_82480_ - 0.08, m.f_82481_ * 0.91);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft also applies invulnerability ticks, armour and absorption and posts
        // LivingAttackEvent first; here the event amount comes straight off health.
        if (!m_6084_() || m_9236_().f_46443_) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        return true;
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(m_21233_(), value)); }
    public final float m_21233_() { return (float) maxHealth.m_22135_(); }
    public AttributeInstance m_21051_(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    /**
     * This replaces any instance of the same effect outright, while Minecraft merges it into the
     * existing one.
     */
    public final boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public RandomSource m_217043_() { return random; }
    public void m_6862_(boolean jumping) { this.jumping = jumping; }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.f_41583_; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }

    @Override
    protected void m_8097_() { }

    /**
     * Nothing is read or written here, while Minecraft saves health, effects and attributes.
     */
    @Override
    protected void m_7378_(CompoundTag tag) { }

    @Override
    protected void m_7380_(CompoundTag tag) { }
}
