// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {
    /**
     * Typed ResourceKey<Block>, not Minecraft's ResourceKey<Registry<Block>>.
     */
    public static final ResourceKey<Block> BLOCK = key("block");
    public static final ResourceKey<Item> ITEM = key("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    public static final ResourceKey<SoundEvent> SOUND_EVENT = key("sound_event");

    private static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", name)); }
}
