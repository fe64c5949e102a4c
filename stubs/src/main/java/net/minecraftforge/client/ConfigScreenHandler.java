// Stand-in for Forge's ConfigScreenHandler.
package net.minecraftforge.client;

import java.util.function.*;

import net.minecraft.client.gui.screens.*;

public final class ConfigScreenHandler {

    public record ConfigScreenFactory(Function<Screen, Screen> screenFunction) {}
}
