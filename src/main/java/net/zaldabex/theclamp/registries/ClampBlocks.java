/*
 * Registers the clamp block under the name clamp in this mod's namespace; TheClamp hands BLOCKS to
 * the mod event bus.
 */
package net.zaldabex.theclamp.registries;

import net.zaldabex.theclamp.TheClamp;
import net.zaldabex.theclamp.block.ClampBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ClampBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, TheClamp.MOD_ID);

    public static final DeferredHolder<Block, ClampBlock> CLAMP = BLOCKS.register("clamp",
            () -> new ClampBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f)
                    .requiresCorrectToolForDrops()
                    .setId(ResourceKey.create(Registries.BLOCK,
                            Identifier.fromNamespaceAndPath(TheClamp.MOD_ID, "clamp")))));
}
