package com.selrara.affordabletotems.client;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Client-only helper that keeps the config screen registration out of the
// mod constructor, which only calls it through DistExecutor.
public final class ModClientHooks {
    private ModClientHooks() {
    }
    // Registers the factory Forge uses to open ModConfigScreen from the mod list.
    public static void registerConfigScreenFactory(FMLJavaModLoadingContext context) {
        // The supplier builds a new ModConfigScreen on every request, so its restart flag starts
        // out false each time the screen opens.
        context.registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(ModConfigScreen::new)
        );
    }
}
