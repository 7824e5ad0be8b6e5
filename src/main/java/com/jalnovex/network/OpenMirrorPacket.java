package com.jalnovex.network;

import com.jalnovex.client.ClientHooks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server -> client: open the Kozmik Ayna UI.
 *
 * <p>Carries a snapshot of both destination targets so the screen can render
 * its buttons without further round trips. When a target is unavailable its
 * dimension and position fields hold placeholder values; the {@code *Status}
 * codes tell which case applies.</p>
 */
public record OpenMirrorPacket(
        int bedStatus,
        ResourceLocation bedDim, BlockPos bedPos,
        int deathStatus,
        ResourceLocation deathDim, BlockPos deathPos) {

    /**
     * The teleporter only ever sends OK or NONE as deathStatus.
     */
    public static final int OK = 0;
    public static final int NONE = 1;       // bed not set / no record
    public static final int INVALID = 2;    // bed set but broken or blocked
                                            // (only meaningful for bedStatus)

    public void encode(FriendlyByteBuf buf) {
        // Placeholder fields are written even when a status is not OK, so the layout is fixed.
        // Field order here must match decode exactly.
        buf.m_130130_(bedStatus);
        buf.m_130085_(bedDim);
        buf.m_130064_(bedPos);
        buf.m_130130_(deathStatus);
        buf.m_130085_(deathDim);
        buf.m_130064_(deathPos);
    }

    public static OpenMirrorPacket decode(FriendlyByteBuf buf) {
        return new OpenMirrorPacket(
                buf.m_130242_(), buf.m_130281_(), buf.m_130135_(),
                buf.m_130242_(), buf.m_130281_(), buf.m_130135_());
    }

    /**
     * enqueueWork moves the work onto the main thread. DistExecutor keeps ClientHooks from being
     * referenced on a dedicated server.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientHooks.openMirror(this)));
        ctx.get().setPacketHandled(true);
    }
}
