// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    /**
     * Ignores properties; Minecraft's throws without an id.
     */
    public Item(Properties properties) {}

    public static class Properties {
        public Properties useBlockDescriptionPrefix() { return this; }

        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
