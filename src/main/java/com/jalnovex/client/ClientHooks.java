package com.jalnovex.client;

import com.jalnovex.network.OpenMirrorPacket;
import com.jalnovex.network.TeleportResultPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only entry points. Packet handlers reach this class through
 * DistExecutor, so it is safe to reference {@link Minecraft} and the
 * screen class here.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientHooks {

    private ClientHooks() {}

    /** Open the mirror UI using the snapshot the server sent. */
    public static void openMirror(OpenMirrorPacket data) {
        Minecraft.m_91087_().m_91152_(new CosmicMirrorScreen(data));
    }

    /**
     * Report a teleport result. If the mirror UI is open it routes the message
     * there; otherwise a failure is shown on the action bar.
     */
    public static void onResult(TeleportResultPacket result) {
        Minecraft mc = Minecraft.m_91087_();
        // While the mirror screen is open it receives both successes and failures; otherwise
        // successes are not shown.
        if (mc.f_91080_ instanceof CosmicMirrorScreen screen) {
            screen.onResult(result.success(), result.message());
        } else if (!result.success() && mc.f_91074_ != null) {
            mc.f_91074_.m_5661_(result.message(), true);
        }
    }
}
