// Stand-in: the integrated server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    public MinecraftServer() { List.of(Level.OVERWORLD, Level.NETHER, Level.END).forEach(key -> levels.put(key, new ServerLevel(key))); }
    public ServerLevel m_129783_() { return levels.get(Level.OVERWORLD); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    /**
     * Saves dirty data and drops caches, so later lookups reload it.
     */
    public void restart() { levels.values().forEach(level -> level.m_8895_().save()); }
}
