// Stand-in for Minecraft's EntityType: each makes a mob of its kind.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Mob> COW = new EntityType<>("cow"), CHICKEN = new EntityType<>("chicken"),
            PIG = new EntityType<>("pig"), SHEEP = new EntityType<>("sheep"), VILLAGER = new EntityType<>("villager"),
            ENDER_DRAGON = new EntityType<>("ender_dragon");
    private final String id;

    private EntityType(String id) { this.id = id; }
    /**
     * Always a plain Mob and never null, unlike Minecraft's typed entities.
     */
    @SuppressWarnings("unchecked") public T create(Level level) { return (T) new Mob(this); }
    @Override public String toString() { return "minecraft:" + id; }
}
