// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.world.item.*;

public class Gui {
    public ItemStack itemActivation;

    public void m_109113_(ItemStack stack) {
        // Kept until replaced; Minecraft clears it when the animation ends.
        itemActivation = stack;
    }
}
