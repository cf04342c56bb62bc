/*
 * Defines the clamp: a block with a single FACING property, set when it is placed, that carries a
 * ClampBlockEntity. On the server, getTicker returns a ticker that passes each tick to that
 * entity's tick method, which does the pulling. Client worlds and other block-entity types get
 * null, so they do not tick.
 */
package net.zaldabex.theclamp.block;

import net.zaldabex.theclamp.block.entity.ClampBlockEntity;
import net.zaldabex.theclamp.registries.ClampBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Faces the player who places it, as a piston does; its block entity runs the pull each server tick.
 */
public class ClampBlock extends Block implements EntityBlock {
    /**
     * Covers all six directions, so a clamp can also face up or down.
     */
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

    public ClampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North until placement picks a facing.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces back toward the placer: looking west gives east.
        return defaultBlockState().setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ClampBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning null for any other type keeps the cast to ClampBlockEntity below from failing.
        if (level.isClientSide() || type != ClampBlockEntities.CLAMP.get()) return null;
        return (tickLevel, pos, tickState, blockEntity) -> ((ClampBlockEntity) blockEntity).tick(tickLevel, pos, tickState);
    }
}
