/*
 * Places three villagers on an island, spaced evenly on a circle around pos and one block above
 * it, and finalizes each as a structure spawn before adding it to the level; init registers
 * nothing on the bus.
 */
package com.dornelix.ileevolution.content.village;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.IEventBus;

public class VillageModule {
    public static void init(IEventBus eventBus) {
    }

    public static void spawnVillagerIsland(ServerLevel level, BlockPos pos, int radius) {
        // Quelques villageois en cercle sur la surface de l'ile
        for (int i = 0; i < 3; i++) {
            Mob villager = EntityType.VILLAGER.create(level);
            if (villager != null) {
                // Angles step by 120 degrees, and the circle is half the radius out, in double
                // arithmetic: with radius 10 it is 5 blocks, so i = 1 lands about (-2.5, +4.33)
                // from pos.
                double angle = i * (2 * Math.PI / 3);
                villager.moveTo(pos.getX() + Math.cos(angle) * radius / 2, pos.getY() + 1, pos.getZ() + Math.sin(angle) * radius / 2, 0, 0);
                villager.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null);
                level.addFreshEntity(villager);
            }
        }
    }
}
