// Stand-in for Minecraft's LivingEntity: an entity that can die.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type) { super(type); }
}
