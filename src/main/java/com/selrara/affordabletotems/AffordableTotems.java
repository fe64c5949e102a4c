package com.selrara.affordabletotems;

import com.selrara.affordabletotems.client.ModClientHooks;
import com.selrara.affordabletotems.config.ModClientConfig;
import com.selrara.affordabletotems.network.ModNetworking;
import com.selrara.affordabletotems.registry.ModCreativeModeTabs;
import com.selrara.affordabletotems.registry.ModItems;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Entry point for the mod. We keep this class intentionally small and
// hand the event bus to registry classes instead of defining everything here.
@Mod(AffordableTotems.MOD_ID)
public class AffordableTotems {

    //The mod id, used for registry namespaces and event bus subscribers.
 public static final String MOD_ID = "affordabletotems";

    //Forge creates one mod instance via this constructor.
    //
    //During loading, this is where we connect the mod to the
    // main mod event bus and install the startup hooks we want Forge to call later.
    public AffordableTotems(FMLJavaModLoadingContext context){

        // The items and creative tabs go on this mod bus. The command and death-event classes are
        // not wired here: their own EventBusSubscriber annotations attach them. The same context
        // is handed to the client hook, so the config screen factory is registered on this mod's
        // container.
        IEventBus modEventBus = context.getModEventBus();

        //this listener runs during common setup.
        //we use it to register networking.
        modEventBus.addListener(this::commonSetup);

        //Registers the mod's items on the mod event bus.
        ModItems.register(modEventBus);

        //Registers the mod's creative mode tabs on the mod event bus.
        ModCreativeModeTabs.register(modEventBus);

        //Registers the client-side config file.
        context.registerConfig(ModConfig.Type.CLIENT,ModClientConfig.SPEC);

        // This hook is only safe on the physical client. Splitting the code
        // through DistExecutor avoids loading client-only classes on a dedicated
        // server, where they do not exist and would otherwise crash at startup.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ModClientHooks.registerConfigScreenFactory(context));
    }

    //This runs only once during common setup, before gameplay starts.
    // Registering the packet channel here keeps that channel defined
    // before any server or gameplay code tries to send messages later.
    private void commonSetup(FMLCommonSetupEvent event){
        // Setup events run in parallel, so the registration is queued
        // to run on the main thread.
        event.enqueueWork(ModNetworking::register);
    }
}
