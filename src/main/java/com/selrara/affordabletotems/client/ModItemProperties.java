package com.selrara.affordabletotems.client;

import com.selrara.affordabletotems.AffordableTotems;
import com.selrara.affordabletotems.config.ModClientConfig;
import com.selrara.affordabletotems.registry.ModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

// Registers a dynamic item property on the client side only. Item models using
// overrides (multiple custom models per item) can react to this value, so we use a dynamic property
// instead of a static NBT tag to pick between the 3D and the basic model.
//
// How:
// - The json model has an "overrides" block with a "predicate" keyed "affordabletotems:use_3d_iron_totem_model".
// - Minecraft calls our function with the item stack, the current level (possibly null),
//   the associated entity (possibly null) and a seed. None of them are needed here.
// - It returns 1.0 when ModClientConfig.use3dIronTotemModel() is true, otherwise 0.0.
@Mod.EventBusSubscriber(modid = AffordableTotems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModItemProperties {
    //Property id, namespaced under the mod id
    private static final ResourceLocation USE_3D_MODEL_PROPERTY = ResourceLocation.fromNamespaceAndPath(AffordableTotems.MOD_ID, "use_3d_iron_totem_model");

    private ModItemProperties() {}
    /**
     * Subscribed on the mod bus with value = Dist.CLIENT, so this runs only on the physical
     * client. The client-only ItemProperties class is therefore never loaded on a dedicated
     * server. The lambda calls use3dIronTotemModel() on each evaluation rather than capturing it
     * here, so it follows later config changes. 1.0 and 0.0 are the two values the json override
     * predicate compares against.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Queue registration on the main thread, since setup events run in parallel.
        event.enqueueWork(() -> ItemProperties.register(ModItems.IRON_TOTEM.get(), USE_3D_MODEL_PROPERTY, (stack, level, entity, seed) -> ModClientConfig.use3dIronTotemModel()?1.0f:0.0f));
    }
}
