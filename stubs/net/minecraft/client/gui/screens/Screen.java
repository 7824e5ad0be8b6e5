// Stand-in: a 427 x 240 window.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public final List<Button> buttons = new ArrayList<>();
    protected final Component f_96539_;
    protected final Object f_96547_ = "font";
    /**
     * Fixed at 427 by 240 here; Minecraft sets these from the window size on init.
     */
    protected int f_96543_ = 427, f_96544_ = 240;

    protected Screen(Component title) { f_96539_ = title; }

    public void init() { m_7856_(); }
    protected void m_7856_() {}
    protected Button m_142416_(Button button) { buttons.add(button); return button; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public boolean m_7043_() { return true; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        buttons.forEach(button -> button.m_88315_(graphics, mouseX, mouseY, partialTick));
    }
}
