// Stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public interface NetworkEvent {
    record Context(ServerPlayer getSender) {
        /**
         * Runs the work at once, not later on the main thread as the game does.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
