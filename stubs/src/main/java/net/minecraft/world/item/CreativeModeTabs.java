// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    /**
     * Typed as ResourceKey<?> rather than Minecraft's ResourceKey<CreativeModeTab>.
     */
    public static final ResourceKey<?> REDSTONE_BLOCKS = key("redstone_blocks"), BUILDING_BLOCKS = key("building_blocks");

    private static ResourceKey<?> key(String name) { return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", name)); }
}
