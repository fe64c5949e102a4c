package com.selrara.affordabletotems.client;

import com.selrara.affordabletotems.config.ModClientConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

// Minimal config GUI. This class draws widgets, reads a forge config
// boolean into the screen, and saves the change back into the config file.
public class ModConfigScreen extends Screen {


    private static final Component TITLE = Component.m_237115_("screen.affordabletotems.config");
    private static final Component MODEL_TOGGLE_LABEL = Component.m_237115_("screen.affordabletotems.use_3d_iron_totem_model");
    private static final Component RESTART_REQUIRED = Component.m_237115_("screen.affordabletotems.restart_required");

    // We keep the parent screen so Done can return to the previous menu instead of
    // dropping the player back into the main menu unexpectedly.
    private final Screen parent;

    // Set once a toggle has been saved to the config, so the restart hint is shown.
    private boolean showRestartMessage;

    public ModConfigScreen(Screen parent) {
        super(TITLE);
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Both buttons are 200 wide and start at centerX - 100, so they sit centered.
        int centerX = this.f_96543_ / 2;
        // Example: at height 240 the toggle spans 84 to 104, and the restart hint at height / 4 +
        // 54 lands at 114, 10 px below it.
        int buttonY = this.f_96544_ / 4 + 24;

        //A cycle button is a convienient way to flip a boolean
        //It is a widget that lets the player toggle between two states
        this.m_142416_(CycleButton.m_168916_(ModClientConfig.use3dIronTotemModel()).m_168936_(
                centerX - 100, buttonY, 200, 20, MODEL_TOGGLE_LABEL,
                (button, value) -> {
                    //If the config file is not loaded yet, this will return false so
                    // we can avoid showing the restart message at all until the config is ready
                    if(ModClientConfig.setAndSaveUse3dIronTotemModel(value)){
                        // Nothing resets this flag, so the hint stays shown even after the value
                        // is flipped back.
                        this.showRestartMessage = true;
                    }
                }
        ));

        // Done button, returns to the parent screen.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, (button) -> this.m_7379_()).m_252987_(
                centerX - 100, this.f_96544_ - 28, 200, 20
        ).m_253136_());
    }
    @Override
    public void m_7379_(){
        // If f_96541_ is null this does nothing, and the parent screen is not shown.
        if(this.f_96541_ != null){
            this.f_96541_.m_91152_(parent);
        }
    }
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // Drawn after super, so the title and hint appear above the widgets.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        if (this.showRestartMessage) {
            guiGraphics.m_280653_(this.f_96547_, RESTART_REQUIRED, this.f_96543_ / 2, this.f_96544_ / 4 + 54, 0xFFAA00);
        }
    }
}
