/*
 * A short-lived, invisible beam. Each server tick it damages living entities along a fixed line
 * from a start point, and each client tick it asks the particle manager to draw that same line.
 * The spawner sets the start point and direction, which go to the client copy through the spawn
 * packet. The server removes the entity after a fixed number of ticks.
 */
package com.yourname.yourmod.entity;

import com.yourname.yourmod.client.particles.BeamParticleManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

public class BeamEntity extends Entity implements IEntityAdditionalSpawnData {

    private Vec3 startPos = Vec3.f_82478_;
    private Vec3 direction = new Vec3(0, 0, 1);
    /**
     * Ticks lived. It is incremented at the start of every tick and is the only value written to
     * the save tag.
     */
    private int life = 0;

    private static final double LENGTH = 10.0;
    private static final double STEP = 0.5;

    public BeamEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setStartPos(Vec3 start) {
        this.startPos = start;
        this.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
    }

    /**
     * Null or near-zero vectors are ignored, keeping the previous direction, which starts as the
     * unit Z axis.
     */
    public void setDirection(Vec3 dir) {
        if (dir != null && dir.m_82556_() > 0.0001)
            this.direction = dir.m_82541_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The counter rises before the checks below, so with the life > 20 test the server removes
        // the beam on its 21st tick.
        life++;
        Vec3 dir = direction.m_82541_();

        if (!this.m_9236_().f_46443_) {
            // Server-side: damage detection

            for (double i = 0; i < LENGTH; i += STEP) {
                Vec3 p = startPos.m_82549_(dir.m_82490_(i));
                AABB box = new AABB(p.f_82479_ - 0.5, p.f_82480_ - 0.5, p.f_82481_ - 0.5,
                                    p.f_82479_ + 0.5, p.f_82480_ + 0.5, p.f_82481_ + 0.5);

                this.m_9236_().m_45976_(LivingEntity.class, box)
                        .forEach(e -> {
                            // Entities that fail the alive check are skipped. The rest get 1.0
                            // damage from a source taken from the level.
                            if (e.m_6084_()) {
                                e.m_6469_(this.m_9236_().m_269111_().m_269425_(), 1.0f);
                            }
                        });
            }
            // auto-remove after short life
            if (life > 20) this.m_146870_(); // 1 second
        } else {
            // Client-side: particles
            BeamParticleManager.spawnBeam(this.m_9236_(), startPos, dir, LENGTH, 0.25);
        }
    }

    @Override
    protected void m_8097_() { }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is used so that writeSpawnData and readSpawnData run.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // start and direction go with the spawn packet to the client's copy, which draws the particles
    @Override
    public void writeSpawnData(FriendlyByteBuf buf) {
        // Writes six doubles, the start and then the direction, each as x, y, z. readSpawnData
        // must read them back in this exact order.
        buf.writeDouble(startPos.f_82479_);
        buf.writeDouble(startPos.f_82480_);
        buf.writeDouble(startPos.f_82481_);
        buf.writeDouble(direction.f_82479_);
        buf.writeDouble(direction.f_82480_);
        buf.writeDouble(direction.f_82481_);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buf) {
        startPos = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        direction = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("life", life);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        life = tag.m_128451_("life");
    }
}
