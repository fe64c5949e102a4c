// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected final Font f_96547_ = new Font();
    protected int f_96543_;
    protected int f_96544_;
    public final List<Button> widgets = new ArrayList<>();

    public Screen(Component title) {
        this.f_96539_ = title;
    }

    // Called when the client shows the screen.
    public void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    /**
     * Unlike Minecraft, which renders each widget, the stub only records each button's message
     * text, centred, in white.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> guiGraphics.m_280653_(f_96547_, widget.getMessage(), widget.x + widget.width / 2,
                widget.y + (widget.height - 8) / 2, 0xFFFFFF));
    }

    // The stand-in draws no background.
    public void m_280273_(GuiGraphics guiGraphics) {
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }
}
