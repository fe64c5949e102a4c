/*
 * Declares a deferred register holding one creative tab and attaches it to the mod event bus. The
 * tab's icon and contents both come from the iron totem item. The tab builder runs inside a
 * supplier, so it runs only when the registry fires rather than when the class loads.
 */
package com.selrara.affordabletotems.registry;

import com.selrara.affordabletotems.AffordableTotems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registra la pestaña de creativo propia del mod.
 *
 * <p>Usa {@code withTabsBefore} para colocarse detrás de una pestaña vanilla
 * dentro de la barra de pestañas.</p>
 */
public final class ModCreativeModeTabs {
    private static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, AffordableTotems.MOD_ID);

    /**
     * The icon supplier and the contents lambda both call ModItems.IRON_TOTEM.get(), so the item
     * must already be registered when they run.
     */
    public static final RegistryObject<CreativeModeTab> AFFORDABLE_TOTEMS_TAB =
            CREATIVE_MODE_TABS.register("affordable_totems", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.affordabletotems"))
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> new ItemStack(ModItems.IRON_TOTEM.get()))
                    .m_257501_((parameters, output) -> output.m_246326_(ModItems.IRON_TOTEM.get()))
                    .m_257652_());

    private ModCreativeModeTabs() {}

    /**
     * Pass the mod event bus so the tab takes part in registration.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
