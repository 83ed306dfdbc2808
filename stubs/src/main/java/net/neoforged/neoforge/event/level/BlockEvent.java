// Stand-in for NeoForge's BlockEvent: events of a block.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class BlockEvent extends Event {
    private final BlockState state;

    /**
     * Drops level and pos; NeoForge's event keeps them for getLevel and getPos.
     */
    public BlockEvent(Level level, BlockPos pos, BlockState state) { this.state = state; }
    public BlockState getState() { return state; }

    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) { super(level, pos, state); this.player = player; }
        public Player getPlayer() { return player; }
    }
}
