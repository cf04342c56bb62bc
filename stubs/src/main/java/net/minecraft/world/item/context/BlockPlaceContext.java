// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

/**
 * Returns the direction it was built with, where Minecraft works it out from the player's view.
 */
public record BlockPlaceContext(Direction lookingDirection) {
    public Direction getNearestLookingDirection() { return lookingDirection; }
}
