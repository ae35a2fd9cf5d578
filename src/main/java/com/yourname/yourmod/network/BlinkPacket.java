/*
 * Asks the server to blink the player who sent it. Encode writes nothing and decode makes a fresh
 * instance, so the packet's arrival alone triggers BlinkAbility.activate.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.BlinkAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class BlinkPacket {
    public BlinkPacket() {}

    public static void encode(BlinkPacket msg, FriendlyByteBuf buf) {}
    public static BlinkPacket decode(FriendlyByteBuf buf) { return new BlinkPacket(); }

    public static void handle(BlinkPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Forge gives no sender on the client side, so nothing runs there.
            if (player == null) return;
            BlinkAbility.activate(player);
        });
        ctx.get().setPacketHandled(true);
    }
}
