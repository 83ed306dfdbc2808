// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
    /**
     * Just ten blocks; the game's Blocks holds every vanilla block.
     */
    public static final Block AIR = of("air"), GRASS_BLOCK = of("grass_block"), DIRT = of("dirt"), STONE = of("stone"),
            DEEPSLATE = of("deepslate"), SHORT_GRASS = of("short_grass"), OAK_LOG = of("oak_log"),
            OAK_LEAVES = of("oak_leaves"), COBBLESTONE = of("cobblestone"), OBSIDIAN = of("obsidian");

    private static Block of(String path) {
        return new Block(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
