/*
 * Carries one target number from client to server; decode reads it with the counterpart of the
 * buffer method encode writes it with.
 */
package com.jalnovex.network;

import com.jalnovex.teleport.MirrorTeleporter;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client -> server: teleport to the bed or to the last death. */
public record TeleportRequestPacket(int target) {

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(target);
    }

    public static TeleportRequestPacket decode(FriendlyByteBuf buf) {
        return new TeleportRequestPacket(buf.m_130242_());
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The sender is looked up inside the queued work, so handleRequest runs there and not in
        // the network call itself.
        ctx.get().enqueueWork(() -> MirrorTeleporter.handleRequest(ctx.get().getSender(), target));
        ctx.get().setPacketHandled(true);
    }
}
