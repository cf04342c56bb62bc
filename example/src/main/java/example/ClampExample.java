// The start: does the game's part (the mod bus, registration, the creative tabs, a world and its
// ticks) and runs the mod on a row of cells.
package example;

import java.util.List;

import net.zaldabex.theclamp.TheClamp;
import net.zaldabex.theclamp.block.ClampBlock;
import net.zaldabex.theclamp.registries.*;
import net.minecraft.core.*;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ClampExample {
    /**
     * Pairs by index with BLOCKS: '.' air, '#' stone, 'O' obsidian, '~' water, 'L' lava; the
     * clamps '>' and '<' are handled apart.
     */
    private static final String SYMBOLS = ".#O~L";
    private static final List<Block> BLOCKS = List.of(Blocks.AIR, Blocks.STONE, Blocks.OBSIDIAN, Blocks.WATER, Blocks.LAVA);

    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        new TheClamp(bus);
        // Posted after the mod joins the bus and before level() reads ClampBlocks.CLAMP.
        bus.post(new RegisterEvent());
        for (var tab : List.of(CreativeModeTabs.REDSTONE_BLOCKS, CreativeModeTabs.BUILDING_BLOCKS)) {
            List<?> items = bus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
            System.out.println(tab.location() + ": " + items.size() + " items, clamp item: " + items.contains(ClampItems.CLAMP.get()));
        }
        String row = args[0];
        // Strength defaults to 15 when args[1] is absent.
        Level level = level(row, args.length > 1 ? Integer.parseInt(args[1]) : 15);
        System.out.println("tick 0: " + row);
        for (int tick = 1; tick <= 300; tick++) {
            level.tick();
            // The receiver is evaluated before the assignment, so the old row is compared with the
            // new one, which row then keeps.
            if (!row.equals(row = row(level, row.length()))) System.out.println("tick " + tick + ": " + row);
        }
        // Every sound played during the run, as "<id> <pitch>".
        level.sounds.forEach(System.out::println);
    }

    /** The row at y 64 from x 0, walled by stone, its westmost clamp powered. */
    public static Level level(String row, int strength) {
        Level level = new Level();
        // Stone walls stand at x -1 and x row.length(), so charAt(x + 1) is the cell at x.
        String cells = "#" + row + "#";
        for (int x = -1; x <= row.length(); x++) {
            char cell = cells.charAt(x + 1);
            // '>' is placed as if looking west, so it faces east; '<' faces west. A symbol outside
            // SYMBOLS makes List.get throw.
            level.setBlock(new BlockPos(x, 64, 0), cell == '>' || cell == '<'
                    ? ClampBlocks.CLAMP.get().getStateForPlacement(new BlockPlaceContext(cell == '>' ? Direction.WEST : Direction.EAST))
                    : BLOCKS.get(SYMBOLS.indexOf(cell)).defaultBlockState(), Block.UPDATE_ALL);
        }
        // Finds the westmost clamp of either facing, x 3 for "...>##<"; a row with no clamp gives
        // -1, putting the signal on the west wall.
        level.setSignal(new BlockPos(row.replace('<', '>').indexOf('>'), 64, 0), strength);
        return level;
    }

    /** Reads the row back in the same symbols. */
    public static String row(Level level, int length) {
        StringBuilder row = new StringBuilder();
        for (int x = 0; x < length; x++) {
            BlockState state = level.getBlockState(new BlockPos(x, 64, 0));
            // A clamp facing east reads '>', any other facing '<'.
            row.append(!state.is(ClampBlocks.CLAMP.get()) ? SYMBOLS.charAt(BLOCKS.indexOf(state.getBlock()))
                    : state.getValue(ClampBlock.FACING) == Direction.EAST ? '>' : '<');
        }
        return row.toString();
    }
}
