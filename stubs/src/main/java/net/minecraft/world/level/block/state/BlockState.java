// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block getBlock, Map<EnumProperty<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }

    public boolean isAir() { return getBlock == Blocks.AIR; }

    /**
     * Non-liquids give a null fluid type; Minecraft gives the empty fluid.
     */
    public FluidState getFluidState() { return new FluidState(getBlock instanceof LiquidBlock liquid ? liquid.fluid : null); }

    @SuppressWarnings("unchecked")
    public <T> T getValue(EnumProperty<T> property) { return (T) values.get(property); }

    public <T> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
