/*
 * Turns an OpenMirrorPacket into two buttons, one for the bed and one for the last death. Each
 * button is labelled with its dimension and position, or with the reason it is unavailable. A
 * button is active only when its status is OK, and clicking it sends a TeleportRequestPacket with
 * its target number to the server. onResult then closes the screen on success, or keeps it open
 * and stores the message, which every later render draws in red.
 */
package com.jalnovex.client;

import com.jalnovex.network.ModNetwork;
import com.jalnovex.network.OpenMirrorPacket;
import com.jalnovex.network.TeleportRequestPacket;
import com.jalnovex.teleport.MirrorTeleporter;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The mirror's screen: a button for the bed and one for the last death, each showing where, or why not. */
@OnlyIn(Dist.CLIENT)
public class CosmicMirrorScreen extends Screen {

    private final OpenMirrorPacket data;
    private Component message;

    public CosmicMirrorScreen(OpenMirrorPacket data) {
        super(Component.m_237115_("gui.jalnovex.title"));
        this.data = data;
    }

    @Override
    protected void m_7856_() {
        addTarget(MirrorTeleporter.TARGET_BED, "bed", data.bedStatus(), data.bedDim(), data.bedPos());
        addTarget(MirrorTeleporter.TARGET_DEATH, "death", data.deathStatus(), data.deathDim(), data.deathPos());
    }

    private void addTarget(int target, String name, int status, ResourceLocation dim, BlockPos pos) {
        String key = "gui.jalnovex." + name;
        // OK gives the key itself with the dimension and x, y, z as arguments. Any other status
        // appends "_none" for NONE and "_invalid" otherwise, so a NONE death status reads
        // gui.jalnovex.death_none.
        Component label = status == OpenMirrorPacket.OK
                ? Component.m_237110_(key, dim, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())
                : Component.m_237115_(key + (status == OpenMirrorPacket.NONE ? "_none" : "_invalid"));
        // The y is height / 2 - 24 + 24 * target, so targets one apart sit 24 pixels apart and the
        // 20-high buttons leave a 4-pixel gap. The x centres a 200-wide button.
        Button button = m_142416_(Button.m_253074_(label, b -> ModNetwork.CHANNEL.sendToServer(new TeleportRequestPacket(target)))
                .m_252987_(f_96543_ / 2 - 100, f_96544_ / 2 - 24 + 24 * target, 200, 20).m_253136_());
        button.f_93623_ = status == OpenMirrorPacket.OK;
    }

    public void onResult(boolean success, Component message) {
        if (success) m_7379_();
        else this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 50, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        if (message != null) graphics.m_280653_(f_96547_, message, f_96543_ / 2, f_96544_ / 2 + 30, 0xFF5555);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
