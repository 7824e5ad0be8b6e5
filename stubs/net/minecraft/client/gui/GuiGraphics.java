// Stand-in: keeps each text drawn as a line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphics extends ArrayList<String> {
    public void m_280653_(Object font, Component text, int x, int y, int color) { add(text.getString()); }
}
