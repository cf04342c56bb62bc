/*
 * Tests the clamp end to end on the in-memory Level: creative-tab contents, the facing set on
 * placement, how signal strength sets the pull's timing, a pull carried across save and load, and
 * rows in which no pull happens. The static block attaches the mod to one shared bus and posts
 * RegisterEvent once, before any test reads a holder. Rows use ClampExample's symbols, and run()
 * records each tick whose row differs from the one before as "tick row".
 */
package net.zaldabex.theclamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import example.ClampExample;
import net.zaldabex.theclamp.block.ClampBlock;
import net.zaldabex.theclamp.block.entity.ClampBlockEntity;
import net.zaldabex.theclamp.registries.*;
import net.minecraft.core.*;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.TagValueInput;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ClampTest {
    private static final IEventBus BUS = BusBuilder.builder().build();

    static {
        new TheClamp(BUS);
        BUS.post(new RegisterEvent());
    }

    private static List<String> run(Level level, String row, int ticks) {
        List<String> changes = new ArrayList<>();
        for (int tick = 1; tick <= ticks; tick++) {
            level.tick();
            if (!row.equals(row = ClampExample.row(level, row.length()))) changes.add(tick + " " + row);
        }
        return changes;
    }

    @Test
    void clampItemGoesToTheRedstoneTabOnly() {
        assertSame(ClampBlocks.CLAMP.get(), ClampItems.CLAMP.get().getBlock());
        assertEquals(List.of(ClampItems.CLAMP.get()), BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.REDSTONE_BLOCKS)).getEntries());
        assertEquals(List.of(), BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS)).getEntries());
    }

    @ParameterizedTest
    @CsvSource({"15, 7, 6", "1, 63, 62"})
    void pullStepsFasterForAStrongerSignal(int strength, int first, int gap) {
        Level level = ClampExample.level("...>##<", strength);
        // "...>##<" moves one cell west per step; strength 15 steps at ticks 7, 13 and 19,
        // strength 1 at 63, 125 and 187.
        assertEquals(List.of(first + " ..>##<.", first + gap + " .>##<..", first + 2 * gap + " >##<..."), run(level, "...>##<", first + 2 * gap));
        assertEquals(5, level.sounds.size());
        assertEquals("theclamp:clamp_pull 1.0", level.sounds.get(0));
        assertEquals("theclamp:clamp_pull 0.8", level.sounds.get(4));
    }

    @Test
    void clampFacesThePlayerWhoPlacesIt() {
        Level level = ClampExample.level("<", 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        assertEquals(Direction.WEST, level.getBlockState(pos).getValue(ClampBlock.FACING));
        assertInstanceOf(ClampBlockEntity.class, level.getBlockEntity(pos));
    }

    @Test
    void savedPullCarriesOnInAnotherWorld() {
        Level level = ClampExample.level("...>##<", 15), loaded = ClampExample.level("..>##<.", 0);
        run(level, "...>##<", 7);
        BlockPos clamp = new BlockPos(2, 64, 0);
        loaded.getBlockEntity(clamp).loadWithComponents(TagValueInput.create(new ProblemReporter.Collector(() -> "test"),
                loaded.registryAccess(), level.getBlockEntity(clamp).saveWithFullMetadata(level.registryAccess())));
        // loaded has signal 0, so its steps at ticks 6 and 12 can come only from the state copied
        // from x 2. That is where the east clamp sits after level's first step at tick 7.
        assertEquals(List.of("6 .>##<..", "12 >##<..."), run(loaded, "..>##<.", 20));
    }

    @Test
    void blockSetAheadHoldsThePull() {
        Level level = ClampExample.level("...>##<", 15);
        run(level, "...>##<", 7);
        // After the first step the row is "..>##<."; this stone fills x 1, the cell behind the
        // east clamp, and no step follows.
        level.setBlock(new BlockPos(1, 64, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(List.of(), run(level, ".#>##<.", 20));
    }

    /**
     * An empty second value is null, meaning the row must stay as it was; '#.>#<' is quoted
     * because a CSV line starting with '#' is a comment.
     */
    @ParameterizedTest
    @CsvSource({"..>.<,", "..>O<,", "'#.>#<',", "L.>#<,", "..>#>,", "........>#######<,", "~~>#<, >#<..", "...>#<#<, .>#<..#<"})
    void pullNeedsMovableBlocksAFacingPartnerAndRoomBehind(String row, String after) {
        Level level = ClampExample.level(row, 15);
        // 13 ticks allow two steps at strength 15, as when "~~>#<" becomes ">#<..".
        run(level, row, 13);
        assertEquals(after == null ? row : after, ClampExample.row(level, row.length()));
    }

    @Test
    void roomBehindOutsideTheWorldBlocksThePull() {
        Level level = new Level();
        BlockPos pos = new BlockPos(0, -64, 0);
        // Placed looking down, this clamp faces up toward the clamp above it, which faces down;
        // the lower one sits at y -64, the lowest y that isInWorldBounds accepts.
        level.setBlock(pos, ClampBlocks.CLAMP.get().getStateForPlacement(new BlockPlaceContext(Direction.DOWN)), Block.UPDATE_ALL);
        level.setBlock(pos.relative(Direction.UP), ClampBlocks.CLAMP.get().getStateForPlacement(new BlockPlaceContext(Direction.UP)), Block.UPDATE_ALL);
        level.setSignal(pos, 15);
        // An empty row only ticks the world, so the check rests on sounds alone.
        run(level, "", 13);
        assertEquals(List.of(), level.sounds);
    }
}
