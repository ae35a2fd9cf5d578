/*
 * A payload-free message whose handler, run as queued work, fires a beam for its sender. The
 * sender must exist, hold the "sans" role and be able to pay 10 stamina. A BeamEntity then starts
 * 1.5 blocks along the normalized look vector from the eye position.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.Stats;
import com.yourname.yourmod.entity.BeamEntity;
import com.yourname.yourmod.entity.ModEntities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class BeamPacket {
    public BeamPacket() {}
    public static void encode(BeamPacket msg, FriendlyByteBuf buf) {}
    public static BeamPacket decode(FriendlyByteBuf buf) { return new BeamPacket(); }

    public static void handle(BeamPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            // The role is checked before stamina, so a player without the role is never charged.
            if (!"sans".equals(Stats.getRole(player.m_20148_()))) return;
            if (!Stats.useStamina(player.m_20148_(), 10)) return;
            ServerLevel level = player.m_284548_();

            Vec3 look = player.m_20154_().m_82541_();
            Vec3 start = player.m_146892_().m_82549_(look.m_82490_(1.5));

            // Reaching a null entity here still costs the 10 stamina already taken. Both setters
            // run before m_7967_, so the entity already has its start and direction when it is
            // added.
            BeamEntity b = ModEntities.BEAM.get().m_20615_(level);
            if (b == null) return;
            b.setStartPos(start);
            b.setDirection(look);
            level.m_7967_(b);
        });
        ctx.get().setPacketHandled(true);
    }
}
