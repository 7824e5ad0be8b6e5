// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    public BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }

    public BlockPos m_8961_() { return respawnPosition; }
    public ResourceKey<Level> m_8963_() { return respawnDimension; }
    public float m_8962_() { return 0; } // a bed sets no angle
    public boolean m_8964_() { return false; } // nor forces the spawn

    /**
     * Only sets fields here; Minecraft's version also moves the player between levels and updates
     * the client.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        position = new Vec3(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
