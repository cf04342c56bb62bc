// Stand-in for Minecraft's Level: a small server world.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    /** One entry "<sound id> <pitch>" for each sound played. */
    public final List<String> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, Integer> signals = new HashMap<>();

    /**
     * Fixed range; Minecraft reads it from the dimension's height.
     */
    public boolean isInWorldBounds(BlockPos pos) { return pos.y() >= -64 && pos.y() <= 319; }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /**
     * Ignores flags and notifies no neighbours.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        if (!(state.getBlock() instanceof EntityBlock block)) blockEntities.remove(pos);
        else if (!blockEntities.containsKey(pos)) blockEntities.put(pos, block.newBlockEntity(pos, state));
    }

    public void setSignal(BlockPos pos, int strength) { signals.put(pos, strength); }

    public boolean hasNeighborSignal(BlockPos pos) { return getBestNeighborSignal(pos) > 0; }

    /**
     * Reads only the strength set at pos itself; Minecraft takes the strongest signal from the six
     * neighbours.
     */
    public int getBestNeighborSignal(BlockPos pos) { return signals.getOrDefault(pos, 0); }

    public void playSound(Object player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location() + " " + pitch);
    }

    public Object registryAccess() { return this; }

    public Random getRandom() { return new Random(); }

    public boolean isClientSide() { return false; }

    /** Ticks each block entity present at the start, unless removed meanwhile. */
    @SuppressWarnings("unchecked")
    public void tick() {
        new LinkedHashMap<>(blockEntities).forEach((pos, blockEntity) -> {
            if (blockEntities.get(pos) != blockEntity) return;
            BlockState state = getBlockState(pos);
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        });
    }
}
