/*
 * A payload-free message that places a GasterBlasterEntity two blocks ahead of the sender's eyes,
 * facing along the look direction. The queued work needs a sender and 10 spendable stamina. Unlike
 * the beam and bone-rain handlers, it checks no role.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.Stats;
import com.yourname.yourmod.entity.GasterBlasterEntity;
import com.yourname.yourmod.entity.ModEntities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class BlasterPacket {
    public BlasterPacket() {}

    public static void encode(BlasterPacket msg, FriendlyByteBuf buf) {}
    public static BlasterPacket decode(FriendlyByteBuf buf) { return new BlasterPacket(); }

    public static void handle(BlasterPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The context is read once and captured, so the lambda and setPacketHandled use the same
        // object.
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            if (!Stats.useStamina(player.m_20148_(), 10)) return;
            ServerLevel level = player.m_284548_();
            Vec3 look = player.m_20154_();
            // A look vector whose m_82556_ is under 1.0E-4 is swapped for the fixed (0,0,1).
            // Otherwise it goes through m_82541_. The one resulting vector serves both the spawn
            // offset and the facing.
            if (look.m_82556_() < 1.0E-4) look = new Vec3(0,0,1); else look = look.m_82541_();

            // spawn two blocks in front of the player's eyes
            Vec3 spawnPos = player.m_146892_().m_82549_(look.m_82490_(2.0));

            // create entity
            GasterBlasterEntity gb = ModEntities.GASTER_BLASTER.get().m_20615_(level);
            // If creation returns null, the work stops after the 10 stamina has already been
            // spent.
            if (gb == null) return;
            gb.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            gb.setDirection(look);
            level.m_7967_(gb);
        });
        context.setPacketHandled(true);
    }
}
