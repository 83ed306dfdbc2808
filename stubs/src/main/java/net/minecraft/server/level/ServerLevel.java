// Stand-in for Minecraft's ServerLevel: blocks in a map (unset is air), and entities.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = new RandomSource();
    public BlockPos spawn = new BlockPos(0, 64, 0);

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public RandomSource getRandom() { return random; }
    /**
     * The spawn angle is dropped, and difficulty is a fresh instance whatever the position, unlike
     * Minecraft's regional difficulty.
     */
    public void setDefaultSpawnPos(BlockPos pos, float angle) { spawn = pos; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return blocks.put(pos, state) != state; }
}
