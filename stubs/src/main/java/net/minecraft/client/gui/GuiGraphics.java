// Stand-in for Minecraft's GuiGraphics: records each text drawn, with its position and colour.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawn.add(String.format("\"%s\" at (%d, %d) #%06X", text.getString(), x, y, color));
    }
}
