// Stand-in for Minecraft's Block: known by its id, printed as the game prints it.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final ResourceLocation id;
    private final BlockState defaultState = new BlockState(this);

    public Block(ResourceLocation id) { this.id = id; }
    public BlockState defaultBlockState() { return defaultState; }
    @Override public String toString() { return "Block{" + id + "}"; }
}
