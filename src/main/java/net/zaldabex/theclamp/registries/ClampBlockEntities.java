/*
 * Registers the clamp's block entity type, built with ClampBlockEntity's constructor and attached
 * only to the clamp block. The block is fetched inside the supplier, so it is resolved when the
 * register runs rather than when the class loads.
 */
package net.zaldabex.theclamp.registries;

import java.util.Set;

import net.zaldabex.theclamp.TheClamp;
import net.zaldabex.theclamp.block.entity.ClampBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ClampBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, TheClamp.MOD_ID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ClampBlockEntity>> CLAMP =
        BLOCK_ENTITIES.register("clamp", () -> new BlockEntityType<>(ClampBlockEntity::new, Set.of(ClampBlocks.CLAMP.get())));
}
