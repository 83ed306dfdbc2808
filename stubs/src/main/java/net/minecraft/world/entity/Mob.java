// Stand-in for Minecraft's Mob: a living entity that the world spawns.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;

public class Mob extends LivingEntity {
    public Mob(EntityType<?> type) { super(type); }
    public Object finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType, Object groupData) { return groupData; }
}
