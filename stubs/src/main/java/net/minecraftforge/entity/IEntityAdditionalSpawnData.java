package net.minecraftforge.entity;

import net.minecraft.network.FriendlyByteBuf;

// Stand-in for Forge's IEntityAdditionalSpawnData: extra data an entity's spawn packet carries to the client.
public interface IEntityAdditionalSpawnData {
    void writeSpawnData(FriendlyByteBuf buffer);

    void readSpawnData(FriendlyByteBuf additionalData);
}
