// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput {
    /**
     * Ignores problems and registries.
     */
    public static ValueInput create(ProblemReporter problems, Object registries, CompoundTag tag) { return new ValueInput(tag); }
}
