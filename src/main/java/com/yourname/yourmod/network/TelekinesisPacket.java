/*
 * Carries an entity id and a grab/release flag in a message. A grab stores the id through
 * Stats.setGrab once the role and distance checks pass. A release looks up the stored id, calls
 * m_20242_(false) on that entity, passes the look vector scaled by m_82490_(3) to m_20256_, sets
 * f_19864_, and clears the stored grab.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.Stats;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class TelekinesisPacket {

    private final int entityId;
    private final boolean grab;

    public TelekinesisPacket(int entityId, boolean grab) {
        this.entityId = entityId;
        this.grab = grab;
    }

    // -------------------------
    // Encoding / Decoding
    // -------------------------
    public static void encode(TelekinesisPacket pkt, FriendlyByteBuf buf) {
        // The write order must match decode: int first, then boolean.
        buf.writeInt(pkt.entityId);
        buf.writeBoolean(pkt.grab);
    }

    public static TelekinesisPacket decode(FriendlyByteBuf buf) {
        return new TelekinesisPacket(buf.readInt(), buf.readBoolean());
    }

    // -------------------------
    // Handle packet
    // -------------------------
    public static void handle(TelekinesisPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            UUID playerId = player.m_20148_();

            if (pkt.grab) {
                // -------- GRAB --------
                // only sans, and only an entity within 10 blocks (the client picks within about 5)
                Entity target = player.m_284548_().m_6815_(pkt.entityId);
                // Any failed check returns without calling setGrab, so an earlier stored grab is
                // left as it was.
                if (!"sans".equals(Stats.getRole(playerId)) || target == null || target.m_20280_(player) > 100) return;
                Stats.setGrab(playerId, pkt.entityId);
            } else {
                // -------- RELEASE --------
                Integer grabId = Stats.getGrab(playerId);
                // A null id means nothing was stored. The work then skips straight to clearGrab.
                if (grabId != null) {
                    Entity target = player.m_284548_().m_6815_(grabId);
                    if (target != null) {
                        target.m_20242_(false);
                        target.m_20256_(player.m_20154_().m_82490_(3));
                        target.f_19864_ = true;
                    }
                }
                // This runs whether or not the entity was found, so every release forgets the
                // grab.
                Stats.clearGrab(playerId);
            }

        });
        ctx.get().setPacketHandled(true);
    }
}
