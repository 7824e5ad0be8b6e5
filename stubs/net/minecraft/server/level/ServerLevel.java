// Stand-in: a particle prints a line.
package net.minecraft.server.level;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }
    public DimensionDataStorage m_8895_() { return dataStorage; }

    /**
     * Offsets and speed are ignored here.
     */
    public void m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("  ~ %s x%d at %.1f %.1f %.1f%n", particle, count, x, y, z);
    }
}
