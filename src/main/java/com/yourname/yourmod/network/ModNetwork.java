/*
 * Owns the mod's SimpleChannel "yourmod:main" and binds seven message classes to it. For each
 * class, registerMessages assigns an id in call order together with its encode, decode and a
 * handler that queues the class's handle method and marks the packet handled. The handle methods
 * of TelekinesisPacket, BlasterPacket, BeamPacket and BoneRainPacket also queue their own work and
 * mark the packet handled themselves.
 */
package com.yourname.yourmod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    /**
     * Both sides must report exactly "1", since the equals checks reject any other version string.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("yourmod", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * This is incremented once per registration, so the ids run 0 to 6 in the order below. Client
     * and server must register the same classes in the same order, and a second call would
     * continue from 7.
     */
    private static int packetId = 0;

    public static void registerMessages() {

        // Telekinesis packet
        CHANNEL.registerMessage(
                packetId++,
                TelekinesisPacket.class,
                TelekinesisPacket::encode,
                TelekinesisPacket::decode,
                (pkt, ctx) -> {
                    // setPacketHandled runs at once, before the queued handle executes, so the
                    // handled flag does not depend on the handle's own checks.
                    ctx.get().enqueueWork(() -> TelekinesisPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Blink packet
        CHANNEL.registerMessage(
                packetId++,
                BlinkPacket.class,
                BlinkPacket::encode,
                BlinkPacket::decode,
                (pkt, ctx) -> {
                    ctx.get().enqueueWork(() -> BlinkPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Bone packet
        CHANNEL.registerMessage(
                packetId++,
                BonePacket.class,
                BonePacket::encode,
                BonePacket::decode,
                (pkt, ctx) -> {
                    ctx.get().enqueueWork(() -> BonePacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Blaster packet
        CHANNEL.registerMessage(
                packetId++,
                BlasterPacket.class,
                BlasterPacket::encode,
                BlasterPacket::decode,
                (pkt, ctx) -> {
                    ctx.get().enqueueWork(() -> BlasterPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Beam packet
        CHANNEL.registerMessage(
                packetId++,
                BeamPacket.class,
                BeamPacket::encode,
                BeamPacket::decode,
                (pkt, ctx) -> {
                    ctx.get().enqueueWork(() -> BeamPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Bone rain packet
        CHANNEL.registerMessage(
                packetId++,
                BoneRainPacket.class,
                BoneRainPacket::encode,
                BoneRainPacket::decode,
                (pkt, ctx) -> {
                    ctx.get().enqueueWork(() -> BoneRainPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );

        // Target effects packet (shift + left click)
        CHANNEL.registerMessage(
                packetId++,
                TargetEffectsPacket.class,
                TargetEffectsPacket::encode,
                TargetEffectsPacket::decode,
                (pkt, ctx) -> {
                    // This takes the last id, 6. A message added after it would take 7 and must be
                    // registered the same way on the other side.
                    ctx.get().enqueueWork(() -> TargetEffectsPacket.handle(pkt, ctx));
                    ctx.get().setPacketHandled(true);
                }
        );
    }
}
