/*
 * Drives a clamp that, when powered, finds a clamp facing it up to seven blocks away. It then
 * drags itself, the pushable blocks between and that partner backward, one block per step. While
 * idle, tick searches with findPotentialPartner and arms the move with startPull. While pulling,
 * it counts down a delay set from signal strength and calls performOneStep, which moves the whole
 * line. Each step re-creates the clamp's entity at its new cell from saved data, so the pull state
 * travels through saveAdditional and loadAdditional.
 */
package net.zaldabex.theclamp.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.zaldabex.theclamp.TheClamp;
import net.zaldabex.theclamp.block.ClampBlock;
import net.zaldabex.theclamp.registries.ClampBlockEntities;
import net.zaldabex.theclamp.registries.ClampBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ClampBlockEntity extends BlockEntity {
    /**
     * Pull state: stepsRemaining counts the moves left, chainLength is the number of cells moved
     * each step, moveDelay is the ticks between steps and delayCounter is the ticks still to wait.
     */
    private boolean pulling = false;
    private int stepsRemaining = 0;
    private int chainLength = 0;
    private int moveDelay = 5;
    private int delayCounter = 0;
    private Direction pullDirection = Direction.NORTH;
    private Direction chainDirection = Direction.NORTH;

    /**
     * Names the problem path used when copied block entity data is read back after a move.
     */
    private static final ProblemReporter.PathElement CLAMP_PATH = () -> "clamp";

    public ClampBlockEntity(BlockPos pos, BlockState state) {
        super(ClampBlockEntities.CLAMP.get(), pos, state);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        if (pulling) {
            // After the final step, the moved copy of this entity arrives with pulling still set
            // and zero steps left, and it stops here on its first tick.
            if (stepsRemaining <= 0) {
                pulling = false;
                setChanged();
                return;
            }

            // A block set in the cell ahead since the pull began holds the step until it is gone.
            if (delayCounter > 0) {
                delayCounter--;
            } else if (isAirOrWater(level.getBlockState(worldPosition.relative(pullDirection)))) {
                // Counters change before performOneStep because that call saves this entity's data
                // into the copy at the next cell, so the copy must already hold the reduced count
                // and reset delay.
                stepsRemaining--;

                if (stepsRemaining > 0) {
                    delayCounter = moveDelay;
                }

                performOneStep(level);

                if (stepsRemaining <= 0) {
                    pulling = false;
                    level.playSound(null, worldPosition, TheClamp.CLAMP_PULL.get(), SoundSource.BLOCKS, 0.5F, 0.8F);
                }

                setChanged();
            }
            return;
        }

        // An idle clamp starts only on a redstone signal, and the signal's strength picks the step
        // delay; for example, strength 10 gives 5 + 5 * 4 = 25 ticks per step.
        if (level.hasNeighborSignal(worldPosition)) {
            Direction facing = state.getValue(ClampBlock.FACING);
            Optional<Integer> potential = findPotentialPartner(level, worldPosition, facing);
            if (potential.isPresent()) {
                int signalStrength = level.getBestNeighborSignal(worldPosition);
                startPull(potential.get(), facing, signalStrength);
                level.playSound(null, worldPosition, TheClamp.CLAMP_PULL.get(), SoundSource.BLOCKS, 0.5F, 1.0F);
            }
        }
    }

    private void performOneStep(Level level) {
        BlockPos leadingPos = worldPosition;
        // Lists the cells from this clamp along chainDirection through the partner; for example,
        // dist 3 gives chainLength 4: the clamp, two blocks between and the partner clamp.
        List<BlockPos> chain = new ArrayList<>(chainLength);

        BlockPos curr = leadingPos;
        chain.add(curr);

        for (int i = 1; i < chainLength; i++) {
            curr = curr.relative(chainDirection);
            chain.add(curr);
        }

        BlockPos oldTrailingPos = chain.get(chain.size() - 1);

        // Shift every block of the chain one step in the pull direction, carrying block entity data along
        for (BlockPos oldPos : chain) {
            BlockPos newPos = oldPos.relative(pullDirection);

            BlockState oldState = level.getBlockState(oldPos);
            BlockEntity oldBe = level.getBlockEntity(oldPos);

            CompoundTag beTag = null;
            if (oldBe != null) {
                // The data is saved and the old entity removed before setBlock; any entity then
                // present at the new cell loads this data.
                beTag = oldBe.saveWithFullMetadata(level.registryAccess());
                level.removeBlockEntity(oldPos);
            }

            level.setBlock(newPos, oldState, Block.UPDATE_ALL);

            if (beTag != null) {
                BlockEntity newBe = level.getBlockEntity(newPos);
                if (newBe != null) {
                    ProblemReporter.Collector problems = new ProblemReporter.Collector(CLAMP_PATH);
                    ValueInput input = TagValueInput.create(problems, level.registryAccess(), beTag);
                    newBe.loadWithComponents(input);
                    newBe.setChanged();
                }
            }
        }

        // Only the last cell has nothing moved into it, so it alone is cleared to air.
        level.setBlock(oldTrailingPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        level.playSound(null, leadingPos, TheClamp.CLAMP_PULL.get(), SoundSource.BLOCKS,
                0.5F, 0.6F + level.getRandom().nextFloat() * 0.15F);
    }

    private Optional<Integer> findPotentialPartner(Level level, BlockPos pos, Direction facing) {
        for (int dist = 1; dist <= 7; dist++) {
            BlockPos target = pos.relative(facing, dist);
            if (!level.isInWorldBounds(target)) continue;

            BlockState targetState = level.getBlockState(target);
            if (!targetState.is(ClampBlocks.CLAMP.get()) || targetState.getValue(ClampBlock.FACING) != facing.getOpposite()) {
                continue;
            }

            boolean validChain = true;
            for (int i = 1; i < dist; i++) {
                BlockPos between = pos.relative(facing, i);
                BlockState betweenState = level.getBlockState(between);
                // An air gap rejects this distance, and so does any block a piston could not push
                // in this direction.
                if (betweenState.isAir() || !PistonBaseBlock.isPushable(betweenState, level,
                        between, facing, false, facing)) {
                    validChain = false;
                    break;
                }
            }
            if (!validChain) continue;

            Direction behind = facing.getOpposite();
            boolean enoughSpace = true;
            // The line moves dist steps opposite to facing, so dist cells behind this clamp must
            // be inside the world and hold only air or water; tick rechecks the next cell before
            // each step.
            for (int i = 1; i <= dist; i++) {
                BlockPos back = pos.relative(behind, i);
                if (!level.isInWorldBounds(back)) {
                    enoughSpace = false;
                    break;
                }
                BlockState backState = level.getBlockState(back);
                if (!isAirOrWater(backState)) {
                    enoughSpace = false;
                    break;
                }
            }

            if (enoughSpace) {
                return Optional.of(dist);
            }
        }
        return Optional.empty();
    }

    private static boolean isAirOrWater(BlockState state) {
        // Water counts only as a LiquidBlock whose fluid type is Fluids.WATER; other fluids and
        // waterlogged blocks block the way.
        return state.isAir() || (state.getBlock() instanceof LiquidBlock && state.getFluidState().getType() == Fluids.WATER);
    }

    private void startPull(int dist, Direction facing, int signalStrength) {
        if (pulling) return;
        pulling = true;
        stepsRemaining = dist;
        chainLength = dist + 1;
        pullDirection = facing.getOpposite();
        chainDirection = facing;
        moveDelay = calculateDelay(signalStrength);
        // The first step also waits one full delay.
        delayCounter = moveDelay;
        setChanged();
    }

    private int calculateDelay(int signalStrength) {
        // A weaker signal slows the pull: strength 15 gives 5 ticks, strength 1 gives 5 + 14 * 4 =
        // 61, and zero falls back to 5.
        if (signalStrength <= 0) return 5;
        return 5 + (15 - signalStrength) * 4;
    }

    @Override
    protected void saveAdditional(ValueOutput out) {
        super.saveAdditional(out);
        out.putBoolean("Pulling", pulling);
        // Pull fields are written only during a pull, so an idle entity keeps its defaults when
        // loaded.
        if (pulling) {
            out.putInt("StepsRemaining", stepsRemaining);
            out.putInt("ChainLength", chainLength);
            out.putInt("MoveDelay", moveDelay);
            out.putInt("DelayCounter", delayCounter);
            out.putString("PullDirection", pullDirection.getSerializedName());
            out.putString("ChainDirection", chainDirection.getSerializedName());
        }
    }

    @Override
    protected void loadAdditional(ValueInput in) {
        super.loadAdditional(in);

        pulling = in.getBooleanOr("Pulling", false);
        if (pulling) {
            stepsRemaining = in.getIntOr("StepsRemaining", 0);
            chainLength = in.getIntOr("ChainLength", 0);
            moveDelay = in.getIntOr("MoveDelay", 5);
            delayCounter = in.getIntOr("DelayCounter", 0);
            String pullDir = in.getStringOr("PullDirection", "north");
            pullDirection = Direction.byName(pullDir);
            if (pullDirection == null) pullDirection = Direction.NORTH;
            String chainDir = in.getStringOr("ChainDirection", "north");
            chainDirection = Direction.byName(chainDir);
            if (chainDirection == null) chainDirection = Direction.NORTH;
        }
    }
}
