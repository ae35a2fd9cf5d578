package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

// Stand-in for Minecraft's Component: plain text only.
public interface Component extends Message {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
