// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * A record with x(), y() and z() accessors, where Minecraft's BlockPos offers getX(), getY() and
 * getZ().
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) { return relative(direction, 1); }

    public BlockPos relative(Direction direction, int distance) {
        return new BlockPos(x + direction.x * distance, y + direction.y * distance, z + direction.z * distance);
    }
}
