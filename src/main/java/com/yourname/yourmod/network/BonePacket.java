package com.yourname.yourmod.network;

import com.yourname.yourmod.ModSounds;
import com.yourname.yourmod.Stats;
import com.yourname.yourmod.entity.BoneProjectileEntity;
import com.yourname.yourmod.entity.BoneType;
import com.yourname.yourmod.entity.ModEntities;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class BonePacket {

    public BonePacket() {}

    /**
     * There is no payload: encode writes nothing and decode reads nothing, so any new field must
     * be added to both together.
     */
    public static void encode(BonePacket msg, FriendlyByteBuf buf) {}

    public static BonePacket decode(FriendlyByteBuf buf) {
        return new BonePacket();
    }

    public static void handle(BonePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The body runs later through enqueueWork, not within this call.
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();
            // With no sender the work ends here, spawning nothing and playing no sound.
            if (player == null) return;

            // stamina check
            if (!Stats.useStamina(player.m_20148_(), 5)) return;

            String role = Stats.getRole(player.m_20148_());

            // base relative direction
            Vec3 forward = player.m_20154_();
            // right takes forward's components (x, y, z) and builds (-z, 0, x), a horizontal
            // perpendicular that is not normalized. For example, forward (0, 0, 1) gives right
            // (-1, 0, 0).
            Vec3 right = new Vec3(-forward.f_82481_, 0, forward.f_82479_);

            // pick a random side
            boolean rightHand = player.m_9236_().f_46441_.m_188499_();
            double handOffset = 0.8;
            double forwardOffset = 1.2;

            // The start is the player's position with its height at m_20188_ minus 0.1. From there
            // it shifts 0.8 along right (negated when rightHand is true) and then 1.2 along
            // forward.
            Vec3 spawnPos = new Vec3(
                    player.m_20185_(),
                    player.m_20188_() - 0.1,
                    player.m_20189_()
            ).m_82549_(right.m_82490_(rightHand ? -handOffset : handOffset))
                    .m_82549_(forward.m_82490_(forwardOffset));

            // =====================================================
            // ======================== SANS =======================
            // =====================================================
            if ("sans".equals(role)) {
                BoneProjectileEntity bone = new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), player.m_9236_());
                bone.m_5602_(player);
                bone.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

                // rare blue bone
                bone.setBoneType(player.m_9236_().f_46441_.m_188501_() < 0.3f ? BoneType.BLUE : BoneType.NORMAL);

                bone.setDamageAmount(4.0F);
                bone.setPapyrusMode(false);

                // The sans bone gets forward times 2.5 through m_20334_, while papyrus bones use
                // m_20256_ at 1.6.
                Vec3 shootVel = forward.m_82490_(2.5);
                bone.m_20334_(shootVel.f_82479_, shootVel.f_82480_, shootVel.f_82481_);
                bone.f_19812_ = true;

                player.m_9236_().m_7967_(bone);
            }

            // =====================================================
            // ==================== PAPYRUS ========================
            // =====================================================
            else if ("papyrus".equals(role)) {

                // This loop makes three bones, with i at -1, 0 and 1.
                for (int i = -1; i <= 1; i++) {
                    BoneProjectileEntity bone = new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), player.m_9236_());
                    bone.m_5602_(player);
                    bone.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

                    // half of the bones are blue
                    bone.setBoneType(player.m_9236_().f_46441_.m_188501_() < 0.5f ? BoneType.BLUE : BoneType.NORMAL);

                    bone.setDamageAmount(8.0F);
                    bone.setPapyrusMode(true);

                    // small spread
                    Vec3 spread = forward.m_82549_(right.m_82490_(i * 0.15)).m_82541_();
                    bone.m_20256_(spread.m_82490_(1.6));
                    bone.f_19812_ = true;

                    player.m_9236_().m_7967_(bone);
                }
            }

            // =====================================================
            // ====================== SFX ==========================
            // =====================================================
            player.m_9236_().m_6263_(
                    null,
                    player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ModSounds.BONESHOT.get(),
                    SoundSource.MASTER,
                    1f, 1f
            );
        });

        // The packet is marked handled as soon as the work is queued. Inside that work, the sound
        // plays for any sender who paid stamina, including roles other than sans and papyrus,
        // which spawn no bone.
        ctx.get().setPacketHandled(true);
    }
}
