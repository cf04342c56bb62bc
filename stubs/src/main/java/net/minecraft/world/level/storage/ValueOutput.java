// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

/**
 * Stores boxed Java values in the map rather than NBT tags.
 */
public record ValueOutput(CompoundTag tag) {
    public void putBoolean(String key, boolean value) { tag.put(key, value); }

    public void putInt(String key, int value) { tag.put(key, value); }

    public void putString(String key, String value) { tag.put(key, value); }
}
