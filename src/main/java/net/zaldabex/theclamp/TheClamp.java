/*
 * Sets up the mod. The constructor hands the block, item, block entity and sound registers to the
 * mod event bus, so their deferred entries are created during registration. It also subscribes a
 * listener that adds the clamp item to the redstone creative tab. The pull sound is registered
 * here so the block entity can play it through CLAMP_PULL.
 */
package net.zaldabex.theclamp;

import net.zaldabex.theclamp.registries.ClampBlockEntities;
import net.zaldabex.theclamp.registries.ClampBlocks;
import net.zaldabex.theclamp.registries.ClampItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(TheClamp.MOD_ID)
public class TheClamp {
    public static final String MOD_ID = "theclamp";

    private static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, MOD_ID);

    /**
     * A variable-range sound whose id repeats the registered name clamp_pull in this mod's
     * namespace.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CLAMP_PULL =
            SOUND_EVENTS.register("clamp_pull", () -> SoundEvent.createVariableRangeEvent(
                Identifier.fromNamespaceAndPath(MOD_ID, "clamp_pull")));

    public TheClamp(IEventBus modEventBus) {
        ClampBlocks.BLOCKS.register(modEventBus);
        ClampItems.ITEMS.register(modEventBus);
        ClampBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);

        modEventBus.addListener(this::addToRedstoneTab);
    }

    private void addToRedstoneTab(BuildCreativeModeTabContentsEvent event) {
        // Called for every creative tab being built; only the redstone tab gets the item.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(ClampItems.CLAMP.get());
        }
    }
}
