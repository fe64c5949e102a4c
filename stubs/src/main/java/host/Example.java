// The start (stubs/, never in the mod jar): boots the mod in the stand-in client, with the game
// directory run/, and plays it as a player would, printing what the game shows.
package host;

import java.nio.file.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.registries.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.boot(Dist.CLIENT, Path.of("run"));
        Item totem = ForgeRegistries.ITEMS.get(ResourceLocation.fromNamespaceAndPath("affordabletotems", "iron_totem"));
        System.out.printf("Items %s; \"%s\" stacks to %d%n", ForgeRegistries.ITEMS.keySet(),
                Component.m_237115_("item.affordabletotems.iron_totem").getString(), totem.maxStackSize);
        Registries.f_279569_.forEach((id, tab) -> System.out.printf("Tab %s \"%s\" after %s; Iron Totem as icon: %s, as entries: %s%n",
                id, tab.title.getString(), tab.tabsBefore, tab.getIconItem().item == totem,
                tab.getDisplayItems().stream().map(stack -> stack.item == totem).toList()));

        Minecraft client = Minecraft.m_91087_();
        ServerPlayer player = ModLoader.localPlayer;
        player.m_150109_().offhand = new ItemStack(totem);
        player.m_150109_().f_35974_.set(9, new ItemStack(totem));
        for (int death = 1; death <= 3; death++) {
            ModLoader.level.sounds.clear();
            ModLoader.level.particles.clear();
            client.f_91063_.itemActivation = null;
            boolean dead = player.die();
            System.out.printf("%nDeath %d: cancelled %s, health %.1f, Iron Totems left: offhand %d, slot 9 %d%n",
                    death, !dead, player.health, player.m_21206_().count, player.m_150109_().f_35974_.get(9).count);
            player.effects.values().forEach(effect -> System.out.printf("  %s for %d ticks, amplifier %d%n",
                    effect.effect().name(), effect.m_19557_(), effect.m_19564_()));
            System.out.printf("  item-used stat %s, sounds %s, %d particles, Gui shows the Iron Totem: %s%n",
                    player.stats.get(Stats.f_12982_.m_12902_(totem)), ModLoader.level.sounds, ModLoader.level.particles.size(),
                    client.f_91063_.itemActivation != null && client.f_91063_.itemActivation.item == totem);
        }

        Screen modList = new Screen(Component.m_237113_("Mods"));
        client.m_91152_(modList);
        ModLoader.openConfigScreen("affordabletotems", modList);
        Screen configScreen = client.screen;
        draw(configScreen, "opened from the mod list");
        configScreen.widgets.get(0).press();
        draw(configScreen, "after pressing ON/OFF");
        configScreen.widgets.get(1).press();
        System.out.println("After Done the mod list is back: " + (client.screen == modList));
        System.out.println(Files.readString(Path.of("run/config/affordabletotems-client.toml")));

        ResourceLocation property = ResourceLocation.fromNamespaceAndPath("affordabletotems", "use_3d_iron_totem_model");
        for (int level : new int[] {2, 0}) {
            CommandSourceStack source = new CommandSourceStack(level);
            Float before = ItemProperties.getValue(new ItemStack(totem), property);
            int result = ModLoader.runCommand(source, "/affordabletotems 3dmodel on");
            System.out.printf("/affordabletotems 3dmodel on at permission level %d: %d %s; model property %.1f, then %.1f%n",
                    level, result, source.messages, before, ItemProperties.getValue(new ItemStack(totem), property));
        }
    }

    private static void draw(Screen screen, String when) {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0F);
        System.out.println("\nThe config screen " + when + " draws:\n  " + String.join("\n  ", graphics.drawn));
    }
}
