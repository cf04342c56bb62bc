// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

/**
 * Every block here uses default properties, unlike Minecraft's configured blocks.
 */
public class Blocks {
    public static final Block AIR = new Block(Properties.of()), STONE = new Block(Properties.of()),
            OBSIDIAN = new Block(Properties.of()), WATER = new LiquidBlock(Fluids.WATER, Properties.of()),
            LAVA = new LiquidBlock(Fluids.LAVA, Properties.of());
}
