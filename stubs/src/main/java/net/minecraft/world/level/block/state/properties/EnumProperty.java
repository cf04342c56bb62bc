// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T> {
    public final java.util.List<T> values;

    public EnumProperty(java.util.List<T> values) { this.values = values; }
}
