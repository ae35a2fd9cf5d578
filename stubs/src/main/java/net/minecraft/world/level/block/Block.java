package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft's Block: a named block with one state.
public class Block {
    private final String name;
    private final BlockState state = new BlockState(this);

    public Block(String name) { this.name = name; }

    public final BlockState m_49966_() { return state; }

    @Override
    public String toString() { return name; }
}
