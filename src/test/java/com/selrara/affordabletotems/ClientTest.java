/*
 * Boots the mod once as a physical client in a JUnit temporary directory, then checks the Iron
 * Totem item and its creative tab, the revival it gives a dying player, the order in which it
 * searches slots, the deaths it must leave alone, how its effects merge with ones already active,
 * and the client 3D model option as set from the config screen, the command and the item model
 * property. All tests share that one boot, the local player, the level's particle and sound lists,
 * the Gui and the client config file, so the tests reset or first read the shared values they
 * check.
 */
package com.selrara.affordabletotems;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.selrara.affordabletotems.config.*;
import com.selrara.affordabletotems.registry.*;
import host.*;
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
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class ClientTest {
    /**
     * Static, so JUnit makes one directory for the whole class before boot runs, and every test
     * reads the same config file.
     */
    @TempDir
    static Path gameDir;
    static Path configFile;
    static Item totem;

    @BeforeAll
    static void boot() throws Exception {
        ModLoader.boot(Dist.CLIENT, gameDir);
        // ModLoader names each config file modId-type.toml, here the mod id plus client.
        configFile = gameDir.resolve("config/affordabletotems-client.toml");
        totem = ModItems.IRON_TOTEM.get();
    }

    @Test
    void registersTheIronTotemAndItsCreativeTab() {
        assertSame(totem, ForgeRegistries.ITEMS.get(id("iron_totem")));
        assertEquals(1, totem.maxStackSize);
        // Passes only if boot loaded the mod's en_us lang file; an unknown key comes back
        // unchanged and would fail the check.
        assertEquals("Iron Totem", Component.m_237115_("item.affordabletotems.iron_totem").getString());
        CreativeModeTab tab = Registries.f_279569_.get(id("affordable_totems"));
        assertEquals("Affordable Totems", tab.title.getString());
        assertSame(totem, tab.getIconItem().item);
        assertEquals(List.of(totem), tab.getDisplayItems().stream().map(stack -> stack.item).toList());
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
    }

    @Test
    void anIronTotemRevivesTheDyingPlayer() {
        ServerPlayer player = ModLoader.localPlayer;
        // The totem goes into slot 3 of f_35974_ of the shared local player, which no other test
        // here changes.
        player.m_150109_().f_35974_.set(3, new ItemStack(totem));
        // Set so the revival can be seen bringing it to 0.
        player.remainingFireTicks = 100;
        // Cleared together with the level's lists below, so the asserts count only this death.
        Minecraft.m_91087_().f_91063_.itemActivation = null;
        ModLoader.level.particles.clear();
        ModLoader.level.sounds.clear();

        // Returns false together with the used totem and the effects below; the deaths that go on
        // in later tests return true.
        assertFalse(player.die());
        assertEquals(0, player.m_150109_().f_35974_.get(3).count);
        assertEquals(6.0F, player.health);
        assertEquals(0, player.remainingFireTicks);
        // Four effects with their durations in ticks and their amplifiers, compared in the order
        // player.effects gives its values.
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 200, 0), new MobEffectInstance(MobEffects.f_19617_, 100, 0),
                new MobEffectInstance(MobEffects.f_19597_, 40, 1), new MobEffectInstance(MobEffects.f_19607_, 80, 0)),
                List.copyOf(player.effects.values()));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(totem)));
        assertEquals(100, ModLoader.level.particles.size());
        assertEquals(1, ModLoader.level.sounds.size());
        // Set through Gui.m_109113_, so the client was told to show the totem's activation.
        assertSame(totem, Minecraft.m_91087_().f_91063_.itemActivation.item);
    }

    @Test
    void usesTheMainHandThenTheOffhandThenTheFirstInventorySlot() {
        // Trace: death 1 takes the main-hand stack, death 2 the offhand, death 3 slot 2, and death
        // 4 takes one of the two in slot 7, leaving 1.
        ServerPlayer player = playerWith(new ItemStack(totem));
        ItemStack mainHand = player.m_21205_();
        ItemStack offhand = player.m_150109_().offhand = new ItemStack(totem);
        ItemStack slot2 = new ItemStack(totem);
        ItemStack slot7 = new ItemStack(totem, 2);
        player.m_150109_().f_35974_.set(7, slot7);
        // Slot 2 is filled after slot 7 yet used first, so the lowest slot index wins, not the
        // order of filling.
        player.m_150109_().f_35974_.set(2, slot2);
        for (ItemStack next : List.of(mainHand, offhand, slot2)) {
            assertFalse(player.die());
            assertEquals(0, next.count);
        }
        assertFalse(player.die());
        assertEquals(1, slot7.count);
    }

    @Test
    void aVanillaTotemInEitherHandOrNoIronTotemLetsTheDeathGoOn() {
        // Three players whose deaths must go on: a vanilla totem in the offhand beside an Iron
        // Totem in the main hand, a vanilla totem in the main hand with an Iron Totem in slot 4,
        // and no totem at all.
        ServerPlayer vanillaInOffhand = playerWith(new ItemStack(totem));
        vanillaInOffhand.m_150109_().offhand = new ItemStack(Items.f_42747_);
        ServerPlayer vanillaInMainHand = playerWith(new ItemStack(Items.f_42747_));
        vanillaInMainHand.m_150109_().f_35974_.set(4, new ItemStack(totem));
        for (ServerPlayer player : List.of(vanillaInOffhand, vanillaInMainHand, playerWith(ItemStack.EMPTY))) {
            assertTrue(player.die());
            assertTrue(player.effects.isEmpty());
        }
        // The first player's main-hand Iron Totem stays whole even though it would otherwise be
        // used first.
        assertEquals(1, vanillaInOffhand.m_21205_().count);
    }

    @Test
    void stackingAddsToAnExistingEffectUpToItsCapAndKeepsItsAmplifier() {
        ServerPlayer player = playerWith(new ItemStack(totem));
        // An existing effect with amplifier 2 and flags true, false, false; the totem's 200 ticks
        // take 450 to 650, which is held to 600, and the amplifier and flags stay.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 450, 2, true, false, false));
        // Gains the totem's 40 ticks to reach 50 and keeps amplifier 0 instead of the totem's 1.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 0));
        player.die();
        assertEquals(new MobEffectInstance(MobEffects.f_19605_, 600, 2, true, false, false), player.m_21124_(MobEffects.f_19605_));
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 50, 0), player.m_21124_(MobEffects.f_19597_));
    }

    @Test
    void otherEntitiesAndDeathsAlreadyCancelledAreLeftAlone() {
        // A LivingEntity that is not a player dies normally.
        assertTrue(new LivingEntity().die());
        ServerPlayer saved = playerWith(new ItemStack(totem));
        // Cancels only the death of saved; the listener stays on the shared bus for the rest of
        // the run but matches no other entity.
        ModLoader.forgeBus.addListener((LivingDeathEvent event) -> event.setCanceled(event.getEntity() == saved));
        // Cancelled by the listener, so die() is false, yet the totem stays at 1 and no effects
        // are added.
        assertFalse(saved.die());
        assertEquals(1, saved.m_21205_().count);
        assertTrue(saved.effects.isEmpty());
    }

    @Test
    void theConfigScreenSavesTheFlippedOptionAndShowsTheRestartHint() throws Exception {
        // Read first because an earlier test may have left the option either way.
        boolean before = ModClientConfig.use3dIronTotemModel();
        Minecraft client = Minecraft.m_91087_();
        Screen modList = new Screen(Component.m_237113_("Mods"));
        client.m_91152_(modList);
        // Does what the mod list's config button does: the factory's screen, with modList as its
        // parent, becomes client.screen.
        assertTrue(ModLoader.openConfigScreen(AffordableTotems.MOD_ID, modList));
        Screen screen = client.screen;
        // The hint is drawn only after an option change, not when the screen opens.
        assertFalse(drawn(screen).contains("Restart the game"));

        // Widget 0 is the ON/OFF button; a press flips the option and saves it at once, before
        // Done is pressed.
        screen.widgets.get(0).press();
        assertTrue(Files.readString(configFile).contains("use_3d_iron_totem_model = " + !before));
        // The quotes come from GuiGraphics, which records each text in quotes along with its
        // position and colour.
        assertTrue(drawn(screen).contains("\"Restart the game if the change does not apply.\""));
        // Widget 1 is Done, which returns to the parent screen.
        screen.widgets.get(1).press();
        assertSame(modList, client.screen);
    }

    @Test
    void theCommandSetsAndSavesTheOptionForOperatorsOnly() throws Exception {
        // Ends with on, so the option is left true for the checks after the loop.
        for (String value : List.of("off", "on")) {
            // Permission level 2 meets the command's requirement; the level 1 source below is
            // refused.
            CommandSourceStack operator = new CommandSourceStack(2);
            assertEquals(1, ModLoader.runCommand(operator, "/affordabletotems 3dmodel " + value));
            assertEquals(List.of("Iron Totem 3D model " + (value.equals("on") ? "enabled" : "disabled"),
                    "If the change does not apply immediately, restart the game."), operator.messages);
            assertTrue(Files.readString(configFile).contains("use_3d_iron_totem_model = " + value.equals("on")));
        }
        assertEquals(0, ModLoader.runCommand(new CommandSourceStack(1), "/affordabletotems 3dmodel off"));
        // Without on or off, the 3dmodel node has no command to run, so this also gives 0.
        assertEquals(0, ModLoader.runCommand(new CommandSourceStack(2), "/affordabletotems 3dmodel"));
        assertTrue(ModClientConfig.use3dIronTotemModel());
    }

    @Test
    void theModelPropertyFollowsTheOptionAndTheSavedValueIsLoadedBack() {
        ResourceLocation property = id("use_3d_iron_totem_model");
        // true gives the model property 1.0 and false gives 0.0, both read through ItemProperties
        // for a plain totem stack.
        ModClientConfig.setAndSaveUse3dIronTotemModel(true);
        assertEquals(1.0F, ItemProperties.getValue(new ItemStack(totem), property));
        ModClientConfig.setAndSaveUse3dIronTotemModel(false);
        assertEquals(0.0F, ItemProperties.getValue(new ItemStack(totem), property));
        // Reloading the file shows that the false set above was written to disk, not only held in
        // memory.
        ModClientConfig.SPEC.load(configFile);
        assertFalse(ModClientConfig.use3dIronTotemModel());
    }

    private static ServerPlayer playerWith(ItemStack mainHand) {
        ServerPlayer player = new ServerPlayer(ModLoader.level);
        // A fresh player on the shared level, with the given stack at index f_35977_ of f_35974_
        // and nothing else placed by the test.
        player.m_150109_().f_35974_.set(player.m_150109_().f_35977_, mainHand);
        return player;
    }

    private static String drawn(Screen screen) {
        // A fresh recording GuiGraphics, so the result holds only this render's text; its list's
        // toString is searched with contains.
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0F);
        return graphics.drawn.toString();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(AffordableTotems.MOD_ID, path);
    }
}
