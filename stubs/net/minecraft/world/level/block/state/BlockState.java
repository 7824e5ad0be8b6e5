// Stand-in: a block, one state each.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;

public final class BlockState {
    public enum Shape { EMPTY, PARTIAL, FULL, FLUID }

    public record Part(boolean empty) {
        public boolean m_83281_() { return empty; }
        public boolean m_76178_() { return empty; }
    }

    private final Shape shape;

    public BlockState(String name, Shape shape) {
        this.shape = shape;
        Blocks.BY_NAME.put(name, this);
    }

    public boolean m_60713_(BlockState block) { return this == block; }
    public boolean m_204336_(Set<BlockState> tag) { return tag.contains(this); }
    /**
     * Ignores level, position and face here; Minecraft checks the support shape of the given face.
     */
    public boolean m_60783_(Object level, BlockPos pos, Direction face) { return shape == Shape.FULL; }
    public Part m_60812_(Object level, BlockPos pos) { return new Part(shape == Shape.EMPTY || shape == Shape.FLUID); }
    public Part m_60819_() { return new Part(shape != Shape.FLUID); }
    public boolean blocksMotion() { return shape != Shape.EMPTY; }
}
