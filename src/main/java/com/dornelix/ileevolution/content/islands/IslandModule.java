/*
 * Builds the starting world once, when a server level is asked for its spawn position. It places a
 * central island of radius 12 at the origin and eight islands of radius 8 on a ring 100 blocks
 * out. Each island gets vegetation, and some also get villagers or farm animals. It then cancels
 * the event and sets the world spawn just above the central island, so the default spawn search is
 * replaced. generateIsland fills a solid, downward-widening body of blocks for each island.
 */
package com.dornelix.ileevolution.content.islands;

import com.dornelix.ileevolution.content.mobs.MobModule;
import com.dornelix.ileevolution.content.vegetation.VegetationModule;
import com.dornelix.ileevolution.content.village.VillageModule;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

public class IslandModule {

    public static void init(IEventBus eventBus) {
        // LevelEvent is posted on the game bus, so the listener goes on NeoForge.EVENT_BUS and not
        // on the mod bus passed in.
        NeoForge.EVENT_BUS.addListener(IslandModule::onLevelCreateSpawn);
    }

    private static void onLevelCreateSpawn(LevelEvent.CreateSpawnPosition event) {
        // The pattern match both skips client levels and gives typed access to the ServerLevel
        // API.
        if (event.getLevel() instanceof ServerLevel level) {
            // 1. Configuration
            final int SURFACE_Y = 67;
            // Every island is filled from the surface down to this Y, the bottom of the vanilla
            // overworld.
            final int BOTTOM_Y = -64;

            // 2. Ile Centrale (Rayon 12)
            BlockPos mainIsland = new BlockPos(0, SURFACE_Y, 0);
            generateIsland(level, mainIsland, BOTTOM_Y, 12);
            VegetationModule.generateVegetation(level, mainIsland, 12, true);

            // 3. Archipel de 8 Iles
            int islandCount = 8;
            double ring = 100.0; // Distance depuis le centre

            for (int i = 0; i < islandCount; i++) {
                // The islands are spaced 45 degrees apart. The int casts truncate toward zero. For
                // example, i=0 gives (100, 0), i=1 gives cos 45°·100 = 70.71, so (70, 70), and i=3
                // gives (-70, 70).
                double angle = i * (2 * Math.PI / islandCount);
                int x = (int) (Math.cos(angle) * ring);
                int z = (int) (Math.sin(angle) * ring);

                BlockPos islandPos = new BlockPos(x, SURFACE_Y, z);

                // Generer l'ile (Rayon 8)
                generateIsland(level, islandPos, BOTTOM_Y, 8);

                // Island 0 at (100, 67, 0) holds the villagers. Even indices 2, 4 and 6 get
                // vegetation with the flag true and nothing else. Odd indices 1, 3, 5 and 7 get
                // vegetation with the flag false, plus animals chosen by their index.
                if (i == 0) {
                    // ISLE DES VILLAGEOIS
                    VegetationModule.generateVegetation(level, islandPos, 8, false);
                    VillageModule.spawnVillagerIsland(level, islandPos, 8);
                } else if (i % 2 == 0) {
                    VegetationModule.generateVegetation(level, islandPos, 8, true);
                } else {
                    VegetationModule.generateVegetation(level, islandPos, 8, false);
                    // SPAWN DES ANIMAUX
                    MobModule.spawnAnimalsForIsland(level, islandPos, i);
                }
            }

            // 4. Fixer le spawn
            event.setCanceled(true); 
            // Cancelling the event stops vanilla from choosing its own spawn. Spawn goes one block
            // above the central grass at the origin, with angle 0.
            level.setDefaultSpawnPos(new BlockPos(0, SURFACE_Y + 1, 0), 0);
        }
    }


    /**
     * For each layer from the surface down to bottomY, the radius grows linearly by up to 20
     * blocks, and a filled disc x²+z² ≤ r² is placed. For radius 12, surface 67 and bottom -64,
     * the span is 131. At y=67 r is 12, at y=2 t is 65/131 ≈ 0.496 so r rounds to 22, and at y=-64
     * r is 32.
     */
    private static void generateIsland(ServerLevel level, BlockPos center, int bottomY, int radius) {
        for (int y = center.getY(); y >= bottomY; y--) {
            double t = (double) (center.getY() - y) / (center.getY() - bottomY);
            double currentRadius = radius + (t * 20); 

            int r = (int) Math.round(currentRadius);
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    if (x * x + z * z <= r * r) {
                        // The offset is relative, so y minus the center Y gives the layer's
                        // vertical offset from the surface.
                        BlockPos pos = center.offset(x, y - center.getY(), z);

                        // The top layer is grass. The two layers below it (for example 66 and 65
                        // when the surface is 67) are dirt. After that comes stone down to y=1,
                        // then deepslate from y=0 downward. setBlockAndUpdate overwrites whatever
                        // was already in place.
                        if (y == center.getY()) {
                            level.setBlockAndUpdate(pos, Blocks.GRASS_BLOCK.defaultBlockState());
                        } else if (y > center.getY() - 3) {
                            level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
                        } else if (y > 0) {
                            level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
                        } else {
                            level.setBlockAndUpdate(pos, Blocks.DEEPSLATE.defaultBlockState());
                        }
                    }
                }
            }
        }
    }
}
