package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

// Stand-in for Forge's NetworkHooks: an entity's spawn packet with the extra spawn data it writes.
public class NetworkHooks {
    /** The spawn packet: what the client reads into its copy of the entity. */
    public record SpawnEntity(FriendlyByteBuf data) implements Packet<ClientGamePacketListener> {
    }

    /**
     * Carries only the extra spawn data; Forge's packet also holds the entity's type, id and
     * position.
     */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        if (entity instanceof IEntityAdditionalSpawnData extra) extra.writeSpawnData(data);
        return new SpawnEntity(data);
    }
}
