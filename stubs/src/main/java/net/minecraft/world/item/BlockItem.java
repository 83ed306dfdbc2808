// Stand-in for Minecraft's BlockItem: under its block's id.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block) { super(block.id); }
    @Override public String getDescriptionId() { return "block." + id.namespace() + "." + id.getPath(); }
}
