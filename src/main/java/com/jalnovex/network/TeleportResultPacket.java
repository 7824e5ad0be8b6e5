/*
 * Carries a success flag and a chat Component from server to client, and decode reads them in the
 * order encode writes them. On arrival the handler queues ClientHooks.onResult with the whole
 * packet, through DistExecutor so that it runs only on the client.
 */
package com.jalnovex.network;

import com.jalnovex.client.ClientHooks;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Server -> client: how a teleport request ended; a failure carries why. */
public record TeleportResultPacket(boolean success, Component message) {

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(success);
        buf.m_130083_(message);
    }

    public static TeleportResultPacket decode(FriendlyByteBuf buf) {
        return new TeleportResultPacket(buf.readBoolean(), buf.m_130238_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The nested supplier keeps ClientHooks from being loaded unless the side is Dist.CLIENT.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientHooks.onResult(this)));
        ctx.get().setPacketHandled(true);
    }
}
