// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button {
    protected final Component message;
    private final OnPress onPress;
    public int x;
    public int y;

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

    public void press() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        // The stand-in draws every button 200 wide and 20 high.
        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
