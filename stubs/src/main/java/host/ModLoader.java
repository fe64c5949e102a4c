// Stand-in for Forge's mod loader and the game around it (stubs/, never in the mod jar). Boots as
// the physical client, with an integrated server and one local player, or as a dedicated server.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.google.gson.*;
import com.mojang.brigadier.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
    public static final Map<String, String> LANG = new HashMap<>();
    public static final Map<String, FMLJavaModLoadingContext> MODS = new LinkedHashMap<>();
    public static Dist dist;
    public static IEventBus forgeBus;
    public static ServerLevel level;
    public static CommandDispatcher<CommandSourceStack> commands;
    // The client's own player in the integrated server; null on a dedicated server.
    public static ServerPlayer localPlayer;

    public static void boot(Dist dist, Path gameDir) throws Exception {
        ModLoader.dist = dist;
        forgeBus = new IEventBus();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (var modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (var files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            FileConfig toml = FileConfig.of(root.resolve("META-INF/mods.toml"));
            toml.load();
            for (Config mod : toml.<List<Config>>get("mods")) {
                load(mod.get("modId"), classes, loader);
            }
        }
        // Only items and creative tabs get a RegisterEvent here; Forge fires one for each
        // registry.
        postToMods(new RegisterEvent(ForgeRegistries.ITEMS));
        postToMods(new RegisterEvent(Registries.f_279569_));
        Files.createDirectories(gameDir.resolve("config"));
        MODS.forEach((modId, mod) -> mod.configs.forEach((type, spec) -> {
            if (type != ModConfig.Type.CLIENT || dist == Dist.CLIENT) {
                // Every config type, the server type included, is read from config/ at boot here;
                // Forge loads server configs per world, from its serverconfig folder, when the
                // server starts.
                spec.load(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"));
            }
        }));
        postToMods(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            postToMods(new FMLClientSetupEvent());
        }
        level = new ServerLevel();
        commands = new CommandDispatcher<>();
        forgeBus.post(new RegisterCommandsEvent(commands));
        if (dist == Dist.CLIENT) {
            new Minecraft();
            localPlayer = new ServerPlayer(level);
        }
    }

    private static void load(String modId, List<Class<?>> classes, ClassLoader loader) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        MODS.put(modId, context);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : forgeBus).register(type);
            }
        }
        // Only en_us is read here; Minecraft also loads the file for the selected language.
        try (Reader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"))) {
            new Gson().fromJson(lang, Map.class).forEach((key, text) -> LANG.put((String) key, (String) text));
        }
    }

    private static void postToMods(Event event) {
        MODS.values().forEach(mod -> mod.getModEventBus().post(event));
    }

    // What the mod list does for a mod's config button: false when the mod has no config screen.
    public static boolean openConfigScreen(String modId, Screen modList) {
        var factory = MODS.get(modId).getExtension(ConfigScreenHandler.ConfigScreenFactory.class);
        if (factory != null) {
            Minecraft.m_91087_().m_91152_(factory.screenFunction().apply(modList));
        }
        return factory != null;
    }

    // Runs a typed command line as the game does: a refused line is reported to the source and gives 0.
    public static int runCommand(CommandSourceStack source, String line) {
        try {
            return commands.execute(line.substring(1), source);
        } catch (IllegalArgumentException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
