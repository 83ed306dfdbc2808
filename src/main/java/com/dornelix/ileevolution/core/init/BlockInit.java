/*
 * Declares the mod's block register and its one dirt-coloured block. The register must be attached
 * to the mod event bus before the deferred entry can resolve.
 */
package com.dornelix.ileevolution.core.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockInit {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ileevolution");

    /**
     * The id is reused by the matching block item, and the dirt map colour sets how the block
     * appears on maps.
     */
    public static final DeferredBlock<Block> AQUATIC_DIRT = BLOCKS.registerSimpleBlock("aquatic_dirt", BlockBehaviour.Properties.of().mapColor(MapColor.DIRT));
}
