// Stand-in for Forge's ForgeRegistries: a registry is its entries by id, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ForgeRegistries {
    public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
}
