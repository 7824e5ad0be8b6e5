// Stand-in.
package net.minecraft.util;

public interface Mth {
    static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
