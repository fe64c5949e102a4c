package com.selrara.affordabletotems.command;

import com.selrara.affordabletotems.AffordableTotems;
import com.selrara.affordabletotems.config.ModClientConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Adds an OP-only command for quickly toggling the 3D Iron Totem model without
// opening the config screen.
//
// The Brigadier builder is cumbersome, but here is the gist:
// - Literal nodes represent static keywords ("affordabletotems", "3dmodel", "on"/"off").
// - requires(source.hasPermission(2)) limits the command to OP level 2 and higher.
// - executes gets called with the context's CommandSourceStack so we can respond
//   with feedback messages or error strings if needed.
// - If the client config is not loaded, the command fails with CLIENT_CONFIG_UNAVAILABLE.

// Registered on the Forge event bus.
@Mod.EventBusSubscriber(modid = AffordableTotems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AffordableTotemsCommand {
    private static final Component MODEL_ENABLED         = Component.m_237113_("Iron Totem 3D model enabled");
    private static final Component MODEL_DISABLED        = Component.m_237113_("Iron Totem 3D model disabled");
    private static final Component RESTART_REQUIRED      = Component.m_237113_("If the change does not apply immediately, restart the game.");
    private static final Component CLIENT_CONFIG_UNAVAILABLE = Component.m_237115_("command.affordabletotems.client_config_unavailable");

    private AffordableTotemsCommand() {}

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Only the on and off leaves have executes. A bare /affordabletotems or /affordabletotems
        // 3dmodel is therefore an incomplete command.
        event.getDispatcher().register(
                Commands.m_82127_("affordabletotems")
                        .requires(source -> source.m_6761_(2))
                        // This chain reads as:
                        // /affordabletotems
                        //   (3dmodel -> on  -> enable  the 3D model)
                        //             -> off -> disable the 3D model)
                        .then(Commands.m_82127_("3dmodel")
                                .then(Commands.m_82127_("on").executes(context -> set3dModel(context.getSource(), true)))
                                .then(Commands.m_82127_("off").executes(context -> set3dModel(context.getSource(), false))))
        );
    }

    /**
     * This writes ModClientConfig in the process that runs the command, not on any remote player's
     * client. Where that config is not loaded, the command reports CLIENT_CONFIG_UNAVAILABLE and
     * returns 0.
     */
    private static int set3dModel(CommandSourceStack source, boolean enabled) {
        if (!ModClientConfig.setAndSaveUse3dIronTotemModel(enabled)) {
            source.m_81352_(CLIENT_CONFIG_UNAVAILABLE);
            return 0;
        }
        //sendSuccess accepts a Supplier<Component> instead of Component directly.
        source.m_288197_(() -> enabled ? MODEL_ENABLED : MODEL_DISABLED, false);
        // Both messages pass false, so neither is broadcast to other operators. The restart hint
        // follows every successful change.
        source.m_288197_(() -> RESTART_REQUIRED, false);
        // 1 tells Brigadier that one execution succeeded.
        return 1;
    }
}
