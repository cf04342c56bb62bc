// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueInput(CompoundTag tag) {
    /**
     * Wrong types throw here, unlike Minecraft's fallback.
     */
    public boolean getBooleanOr(String key, boolean fallback) { return (Boolean) tag.getOrDefault(key, fallback); }

    public int getIntOr(String key, int fallback) { return (Integer) tag.getOrDefault(key, fallback); }

    public String getStringOr(String key, String fallback) { return (String) tag.getOrDefault(key, fallback); }
}
