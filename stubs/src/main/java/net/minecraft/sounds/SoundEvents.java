// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
    /**
     * Here this is a plain id, whereas Minecraft's SoundEvents holds SoundEvent objects.
     */
    public static final ResourceLocation f_12513_ = ResourceLocation.fromNamespaceAndPath("minecraft", "item.totem.use");
}
