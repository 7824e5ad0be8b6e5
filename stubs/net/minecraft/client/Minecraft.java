// Stand-in: the client, logged in as one server player.
package net.minecraft.client;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static Minecraft instance;
    public final ServerPlayer serverPlayer;
    public LocalPlayer f_91074_ = new LocalPlayer();
    public Screen f_91080_;

    public Minecraft(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init();
    }

    public static class LocalPlayer {
        public Component actionBar;

        /**
         * Ignores onActionBar: every message lands in actionBar, whereas the game sends false ones
         * to chat.
         */
        public void m_5661_(Component message, boolean onActionBar) {
            actionBar = message;
            System.out.println("action bar: " + message.getString());
        }
    }
}
