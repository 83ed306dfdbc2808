// Stand-in for NeoForge's LevelEvent: events of a world.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

public class LevelEvent extends Event {
    private final Level level;

    public LevelEvent(Level level) { this.level = level; }
    public Level getLevel() { return level; }

    public static class CreateSpawnPosition extends LevelEvent implements ICancellableEvent {
        /**
         * Lacks NeoForge's spawn settings argument and getter.
         */
        public CreateSpawnPosition(Level level) { super(level); }
    }
}
