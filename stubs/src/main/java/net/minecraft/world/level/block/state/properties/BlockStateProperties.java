// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    /**
     * Has no name, unlike Minecraft's "facing" property.
     */
    public static final EnumProperty<Direction> FACING = new EnumProperty<>(List.of(Direction.values()));
}
