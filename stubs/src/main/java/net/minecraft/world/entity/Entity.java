package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Nameable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's Entity: position, motion, rotation, box, synched and saved data.
public abstract class Entity implements Nameable, CommandSource {
    private static int nextId = 1;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_;
    protected float eyeHeight;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 motion = Vec3.f_82478_;
    private AABB box;
    private float yRot, xRot;
    private boolean onGround, noGravity, shiftKeyDown, removed;
    public float f_19789_;
    public double f_19790_, f_19791_, f_19792_;
    public int f_19797_;
    public boolean f_19812_;
    public float f_19859_, f_19860_;
    public boolean f_19864_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.eyeHeight = type.m_20679_() * 0.85f;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    /** Plain physics: the entity moves by its motion. */
    public void m_8119_() {
        // Moves by the motion with no gravity, drag or collision, while Minecraft's Entity.tick
        // only runs baseTick and leaves movement to subclasses.
        if (motion.m_82556_() > 0) m_6034_(position.f_82479_ + motion.f_82479_, position.f_82480_ + motion.f_82480_, position.f_82481_ + motion.f_82481_);
    }

    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return BlockPos.containing(position.f_82479_, position.f_82480_, position.f_82481_); }
    public final AABB m_20191_() { return box; }
    public Component m_7755_() { return Component.m_237113_(type.toString()); }
    public void m_213846_(Component message) { }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this); }
    public Packet<ClientGamePacketListener> m_5654_() { return new Packet<>() { }; } // vanilla's: no Forge spawn data

    public final Vec3 m_20182_() { return position; }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public final float m_20192_() { return eyeHeight; }
    public double m_20188_() { return position.f_82480_ + eyeHeight; }
    public Vec3 m_146892_() { return new Vec3(position.f_82479_, m_20188_(), position.f_82481_); }
    public double m_20280_(Entity other) { return other.position.m_82492_(position.f_82479_, position.f_82480_, position.f_82481_).m_82556_(); }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        double w = type.m_20678_() / 2;
        box = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
        // Sets onGround from y alone, while Minecraft's setPos leaves it unchanged and movement
        // with collision decides it.
        onGround = y <= 0;
    }

    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
        f_19790_ = x;
        f_19791_ = y;
        f_19792_ = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5616_(float yHeadRot) { }
    public void m_5618_(float yBodyRot) { }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_20096_() { return onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }

    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Only the subclass's data is written, while Minecraft's also saves position, motion,
        // rotation, UUID and more.
        m_7380_(tag);
        return tag;
    }

    /**
     * Likewise only the subclass's data is read back, and position, motion and rotation stay as
     * they were.
     */
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }
}
