// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;

public class Minecraft {
    private static Minecraft instance;

    public Gui f_91063_ = new Gui();
    public Screen screen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // A fixed size here; Minecraft passes the window's current GUI-scaled width and
            // height.
            screen.init(this, 427, 240); // the window's size in GUI-scaled pixels
        }
    }
}
