// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button {
    protected final Component message;
    private final OnPress onPress;
    public int x;
    public int y;
    public int width;
    public int height;

    protected Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public Component getMessage() {
        return message;
    }

    Button place(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public void press() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) {
            button.place(x, y, width, height);
            return this;
        }

        /**
         * Returns the one button made by m_253074_, so every call gives the same instance;
         * Minecraft's builder makes a new button each time it builds.
         */
        public Button m_253136_() {
            return button;
        }
    }
}
