// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; }

    public BlockEntityType<?> getType() { return type; }

    public void setChanged() {}

    protected void saveAdditional(ValueOutput out) {}

    protected void loadAdditional(ValueInput in) {}

    /**
     * Writes only saveAdditional's fields; Minecraft also adds the id and position.
     */
    public CompoundTag saveWithFullMetadata(Object registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(new ValueOutput(tag));
        return tag;
    }

    public void loadWithComponents(ValueInput in) { loadAdditional(in); }
}
