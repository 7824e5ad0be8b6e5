// Stand-in: a button, its own builder; draws no pixels, so keeps no bounds.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button {
    public boolean f_93623_ = true;
    private final Component message;
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    public Button m_252987_(int x, int y, int width, int height) { return this; }
    public Button m_253136_() { return this; }

    /**
     * Records the label, with " (inactive)" when f_93623_ is false, instead of drawing pixels.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.add("[" + message.getString() + "]" + (f_93623_ ? "" : " (inactive)"));
    }

    public void click() {
        if (f_93623_) onPress.accept(this);
    }
}
