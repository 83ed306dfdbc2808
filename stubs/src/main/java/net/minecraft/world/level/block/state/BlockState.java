// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    /**
     * Only AIR; the game also counts cave and void air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
