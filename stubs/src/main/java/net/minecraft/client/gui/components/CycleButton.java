// Stand-in for Minecraft's CycleButton, ON/OFF kind: a press flips the value and reports it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class CycleButton extends Button {
    private boolean value;

    private CycleButton(Component label, boolean value, OnValueChange onValueChange) {
        super(label, button -> {
            CycleButton cycle = (CycleButton) button;
            cycle.value = !cycle.value;
            onValueChange.onValueChange(cycle, cycle.value);
        });
        this.value = value;
    }

    public static Builder m_168916_(boolean initialValue) {
        return new Builder(initialValue);
    }

    @Override
    public Component getMessage() {
        // The stub builds the label from fixed English ON and OFF, where Minecraft uses its
        // translatable on/off option texts.
        return Component.m_237113_(message.getString() + ": " + (value ? "ON" : "OFF"));
    }

    public interface OnValueChange {
        void onValueChange(CycleButton button, Boolean value);
    }

    public record Builder(boolean initialValue) {
        public CycleButton m_168936_(int x, int y, int width, int height, Component label, OnValueChange onValueChange) {
            return (CycleButton) new CycleButton(label, initialValue, onValueChange).place(x, y, width, height);
        }
    }
}
