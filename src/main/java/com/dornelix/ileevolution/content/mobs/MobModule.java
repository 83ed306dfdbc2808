/*
 * Spawns a fixed group of farm animals on an archipelago island, with the species chosen by the
 * island's index in the ring. init does nothing, so the spawning runs only when the island builder
 * calls spawnAnimalsForIsland directly.
 */
package com.dornelix.ileevolution.content.mobs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.IEventBus;

public class MobModule {
    public static void init(IEventBus eventBus) {
    }

    public static void spawnAnimalsForIsland(ServerLevel level, BlockPos pos, int islandIndex) {
        // Indices 1, 3, 5 and 7 map to cow, chicken, pig and sheep. Any other index leaves the
        // type null, and no entity is spawned.
        EntityType<? extends Mob> type = null;

        // Repartition
        if (islandIndex == 1)
            type = EntityType.COW;
        else if (islandIndex == 3)
            type = EntityType.CHICKEN;
        else if (islandIndex == 5)
            type = EntityType.PIG;
        else if (islandIndex == 7)
            type = EntityType.SHEEP;

        if (type != null) {
            for (int i = 0; i < 3; i++) {
                // create can return null, so each of the three attempts is checked on its own.
                Mob animal = type.create(level);
                if (animal != null) {
                    // The animals stand in a row along +X at offsets 0, 1.5 and 3, one block above
                    // the given surface Y.
                    animal.moveTo(pos.getX() + (i * 1.5), pos.getY() + 1, pos.getZ(), 0, 0);
                    // finalizeSpawn runs before addFreshEntity, with the STRUCTURE spawn type and
                    // no group data, so the mob is set up before it enters the world.
                    animal.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null);
                    level.addFreshEntity(animal);
                }
            }
        }
    }
}
