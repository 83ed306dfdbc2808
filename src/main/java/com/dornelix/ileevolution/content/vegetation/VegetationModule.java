/*
 * Decorates ground around a centre: it scatters short grass over a disc of the given radius and,
 * when asked, plants two or three small oak trees. Both start on the layer just above the centre,
 * over grass blocks with an empty spot, and grass goes down before trees.
 */
package com.dornelix.ileevolution.content.vegetation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;

public class VegetationModule {
    public static void init(IEventBus modEventBus) {
    }

    public static void generateVegetation(ServerLevel level, BlockPos center, int radius, boolean withTrees) {
        RandomSource random = level.getRandom();

        // 1. Gazon
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps columns in the circle: radius 2 keeps (1,1) as 2 ≤ 4 but skips (2,1) as 5
                // > 4.
                if (x*x + z*z <= radius*radius) {
                    BlockPos grassPos = center.offset(x, 1, z);
                    if (level.getBlockState(grassPos.below()).is(Blocks.GRASS_BLOCK) && level.isEmptyBlock(grassPos)) {
                        if (random.nextFloat() < 0.25f) {
                            level.setBlockAndUpdate(grassPos, Blocks.SHORT_GRASS.defaultBlockState());
                        }
                    }
                }
            }
        }

        // 2. Quelques arbres simples automatiques (seulement si demandé)
        if (withTrees) {
            // Gives 2 or 3 trees, each with five tries; spots just given short grass are no longer
            // empty.
            int treeCount = 2 + random.nextInt(2);
            for (int i = 0; i < treeCount; i++) {
                for (int attempt = 0; attempt < 5; attempt++) {
                    // Offsets span a square: radius 8 gives 0..7 minus 4, so -4..3; radius must be
                    // positive for nextInt.
                    int rx = random.nextInt(radius) - radius / 2;
                    int rz = random.nextInt(radius) - radius / 2;
                    BlockPos treePos = center.offset(rx, 1, rz);
                    if (level.isEmptyBlock(treePos) && level.getBlockState(treePos.below()).is(Blocks.GRASS_BLOCK)) {
                        spawnSimpleTree(level, treePos);
                        break;
                    }
                }
            }
        }
    }

    private static void spawnSimpleTree(ServerLevel level, BlockPos pos) {
        int height = 5 + level.getRandom().nextInt(2);
        for (int y = 0; y < height; y++) {
            level.setBlockAndUpdate(pos.above(y), Blocks.OAK_LOG.defaultBlockState());
        }

        // Feuillage simple
        for (int x = -2; x <= 2; x++) {
            for (int y = height - 2; y <= height; y++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos leafPos = pos.offset(x, y, z);
                    // Leaves fill a 5x5 square over levels height-2 to height, only into empty
                    // blocks so the trunk is kept; the top level drops the four corners where
                    // |x|+|z| is 4.
                    if (level.isEmptyBlock(leafPos) && (Math.abs(x) + Math.abs(z) < 4 || y < height)) {
                        level.setBlockAndUpdate(leafPos, Blocks.OAK_LEAVES.defaultBlockState());
                    }
                }
            }
        }
    }
}
