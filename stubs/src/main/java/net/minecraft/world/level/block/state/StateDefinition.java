// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        public final Map<EnumProperty<?>, Object> values = new HashMap<>();

        /**
         * Takes one property and stores its first value as the default, where Minecraft's add
         * takes varargs and sets no value.
         */
        public Builder<O, S> add(EnumProperty<?> property) {
            values.put(property, property.values.get(0));
            return this;
        }
    }
}
