// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

public class Entity {
    private final EntityType<?> type;
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;

    public Entity(EntityType<?> type) { this.type = type; }
    public EntityType<?> getType() { return type; }
    public CompoundTag getPersistentData() { return persistentData; }

    /**
     * The rotation arguments are ignored, unlike Minecraft's moveTo.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; }
}
