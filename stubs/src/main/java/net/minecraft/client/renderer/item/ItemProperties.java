// Stand-in for Minecraft's ItemProperties.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, PropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation id, PropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(id, function);
    }

    // The property's value for the stack, or null when its item has no such property.
    public static Float getValue(ItemStack stack, ResourceLocation id) {
        PropertyFunction function = PROPERTIES.getOrDefault(stack.item, Map.of()).get(id);
        return function == null ? null : function.call(stack, null, null, 0);
    }

    public interface PropertyFunction {
        float call(ItemStack stack, Object level, LivingEntity entity, int seed);
    }
}
