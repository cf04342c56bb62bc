/*
 * Registers the item that places the clamp block, under the same name, clamp, as the block.
 */
package net.zaldabex.theclamp.registries;

import net.zaldabex.theclamp.TheClamp;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ClampItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, TheClamp.MOD_ID);

    public static final DeferredHolder<Item, BlockItem> CLAMP = ITEMS.register("clamp",
            () -> new BlockItem(ClampBlocks.CLAMP.get(), new Item.Properties().useBlockDescriptionPrefix()
                    .setId(ResourceKey.create(Registries.ITEM,
                            Identifier.fromNamespaceAndPath(TheClamp.MOD_ID, "clamp")))));
}
