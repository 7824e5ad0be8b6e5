// Stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public enum PacketDistributor {
    PLAYER;
    /**
     * Returns the player itself, not a packet target as in the game.
     */
    public ServerPlayer with(Supplier<ServerPlayer> player) { return player.get(); }
}
