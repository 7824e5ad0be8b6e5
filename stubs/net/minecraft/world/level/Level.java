// Stand-in: all blocks in memory; a sound prints a line.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final WorldBorder border = new WorldBorder();
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", path));
    }

    public boolean m_5776_() { return !(this instanceof ServerLevel); }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public WorldBorder m_6857_() { return border; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }

    /**
     * Ignores the heightmap type here; in Minecraft the result depends on the type, for example
     * whether fluids or leaves count.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(p -> p.x() == x && p.z() == z && m_8055_(p).blocksMotion())
                .mapToInt(p -> p.y() + 1).max().orElse(m_141937_());
    }

    public void m_6325_(int chunkX, int chunkZ) {} // all in memory: nothing to load

    public void m_5594_(Object player, BlockPos pos, String sound, Object source, float volume, float pitch) {
        // Uses the block's corner here; Minecraft plays at the block's centre, adding 0.5 on each
        // axis.
        m_6263_(player, pos.x(), pos.y(), pos.z(), sound, source, volume, pitch);
    }

    public void m_6263_(Object player, double x, double y, double z, String sound, Object source, float volume, float pitch) {
        System.out.printf("  ~ sound %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }

    public static class WorldBorder {
        public double size = 5.9999968E7;
        public boolean m_61937_(BlockPos pos) { return Math.max(Math.abs(pos.x() + 0.5), Math.abs(pos.z() + 0.5)) < size / 2; }
    }
}
