// Stand-in for Minecraft's ProblemReporter.
package net.minecraft.util;

public interface ProblemReporter {
    interface PathElement { String get(); }

    /**
     * Ignores root and records nothing.
     */
    class Collector implements ProblemReporter { public Collector(PathElement root) {} }
}
