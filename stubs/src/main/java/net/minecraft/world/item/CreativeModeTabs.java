// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab the mod places its own after.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = ResourceLocation.fromNamespaceAndPath("minecraft", "combat");
}
