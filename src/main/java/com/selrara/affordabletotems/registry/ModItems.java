/*
 * Holds a deferred item register with a single iron totem entry and attaches it to the mod event
 * bus through register(). Other classes read the item through IRON_TOTEM.get() once registration
 * has run.
 */
package com.selrara.affordabletotems.registry;

import com.selrara.affordabletotems.AffordableTotems;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registra los ítems propios del mod.
 */
public final class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            AffordableTotems.MOD_ID);

    // Tótem de hierro, no apilable
    public static final RegistryObject<Item> IRON_TOTEM = ITEMS.register(
            "iron_totem",
            () -> new Item(new Item.Properties().m_41487_(1)));

    private ModItems() {}

    /**
     * The item exists only after the bus fires the registration event.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
