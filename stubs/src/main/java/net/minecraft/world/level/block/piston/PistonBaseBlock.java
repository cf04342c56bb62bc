// Stand-in for Minecraft's PistonBaseBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class PistonBaseBlock {
    public static boolean isPushable(BlockState state, Level level, BlockPos pos, Direction movement, boolean allowDestroy, Direction pistonFacing) {
        // Refuses only obsidian and block-entity blocks, unlike Minecraft.
        return !state.is(Blocks.OBSIDIAN) && !(state.getBlock() instanceof EntityBlock);
    }
}
