/*
 * Carries one entity id from a client to the server and, on the server's main thread, gives that
 * entity two effects when the sender's role is "sans". encode writes the id as a single int and
 * decode reads one int back, so the two must keep the same width and order. handle queues its
 * checks and effects through enqueueWork and marks the packet handled at once, before the queued
 * work runs.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.Stats;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class TargetEffectsPacket {

    /**
     * Int id written by encode, read back by decode, and looked up through the sender's level in
     * handle.
     */
    private final int entityId;

    public TargetEffectsPacket(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(TargetEffectsPacket pkt, FriendlyByteBuf buf) {
        buf.writeInt(pkt.entityId);
    }

    public static TargetEffectsPacket decode(FriendlyByteBuf buf) {
        return new TargetEffectsPacket(buf.readInt());
    }

    // sans's shift + left click: the effects are applied on the server
    public static void handle(TargetEffectsPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Comparing from the literal means a sender with no role simply fails the check, as
            // does any other role; either way nothing happens.
            if (player == null || !"sans".equals(Stats.getRole(player.m_20148_()))) return;

            Entity target = player.m_284548_().m_6815_(pkt.entityId);
            // A target that is not a LivingEntity, or whose m_20280_ value against the sender is
            // above 100, gets nothing.
            if (target instanceof LivingEntity le && target.m_20280_(player) <= 100) {
                // two effects for 2 minutes each
                le.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 40 * 60, 0, false, false));
                le.m_7292_(new MobEffectInstance(
                        MobEffects.f_19591_, 40 * 60, 0, false, false));
            }
        });
        // Runs before the queued lambda, so every check above happens later, on the main thread,
        // not here.
        ctx.get().setPacketHandled(true);
    }
}
