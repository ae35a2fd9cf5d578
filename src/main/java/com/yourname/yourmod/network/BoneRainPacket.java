/*
 * Drops a volley of 20 bone projectiles around the sender in response to a payload-free message.
 * The queued work requires the "papyrus" role and 10 stamina. It then draws one spawn height for
 * the whole volley and, per bone, a separate horizontal offset and colour, passes the player to
 * m_5602_, and launches the bone straight down at -2.5 on the y axis.
 */
package com.yourname.yourmod.network;

import com.yourname.yourmod.Stats;
import com.yourname.yourmod.entity.BoneProjectileEntity;
import com.yourname.yourmod.entity.BoneType;
import com.yourname.yourmod.entity.ModEntities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.network.NetworkEvent;

public class BoneRainPacket {
    // dummy packet: no payload
    public BoneRainPacket() {}

    public static void encode(BoneRainPacket msg, FriendlyByteBuf buf) {}
    public static BoneRainPacket decode(FriendlyByteBuf buf) { return new BoneRainPacket(); }

    public static void handle(BoneRainPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            // The role is checked before stamina, so other roles are never charged.
            if (!"papyrus".equals(Stats.getRole(player.m_20148_()))) return;
            if (!Stats.useStamina(player.m_20148_(), 10)) return;

            RandomSource rnd = player.m_9236_().f_46441_;
            int bones = 20;                 // number of falling bones
            double radius = 30.0;          // spawn area around player
            double heightMin = 20.0;       // spawn height above player
            // With these values the height is 20 plus ten times a draw; for example, a draw of 0.4
            // puts every bone 24 blocks above the player's m_20186_.
            double heightVariance = 10.0;
            // one shared height for the whole volley
            double spawnHeight = heightMin + rnd.m_188500_() * heightVariance;

            for (int i = 0; i < bones; i++) {
                // Each axis offset is (r - 0.5) * 60 for a draw r, so r = 0.75 gives +15 blocks
                // and r = 0.25 gives -15 from the player's position.
                double ox = (rnd.m_188500_() - 0.5) * 2.0 * radius;
                double oz = (rnd.m_188500_() - 0.5) * 2.0 * radius;
                double sy = player.m_20186_() + spawnHeight;
                // A new entity is built for every iteration, so all 20 bones are independent and
                // each deals 8 damage in papyrus mode.
                BoneProjectileEntity bone = new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), player.m_9236_());
                bone.m_5602_(player);
                bone.m_6034_(player.m_20185_() + ox, sy, player.m_20189_() + oz);
                // A draw below 0.5 picks BLUE, otherwise NORMAL.
                bone.setBoneType(rnd.m_188501_() < 0.5f ? BoneType.BLUE : BoneType.NORMAL);
                bone.setDamageAmount(8.0f);
                bone.setPapyrusMode(true);
                bone.m_20334_(0, -2.5, 0);
                bone.f_19812_ = true;
                player.m_9236_().m_7967_(bone);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
