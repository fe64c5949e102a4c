/*
 * Boots the mod as a dedicated server in its own temporary directory and checks that the
 * client-only parts are absent: the 3D model command refuses even a level 4 operator with a
 * message and returns 0, no client config file is written, the mod list finds no config screen,
 * and the totem has no model property.
 */
package com.selrara.affordabletotems;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.selrara.affordabletotems.registry.*;
import host.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class DedicatedServerTest {
    @Test
    void hasNoClientConfigScreenOrModelPropertyAndTheCommandFails(@TempDir Path gameDir) throws Exception {
        ModLoader.boot(Dist.DEDICATED_SERVER, gameDir);
        CommandSourceStack operator = new CommandSourceStack(4);
        assertEquals(0, ModLoader.runCommand(operator, "/affordabletotems 3dmodel on"));
        assertEquals(List.of("The client config is not loaded here, so the 3D model option cannot be changed."), operator.messages);
        assertFalse(Files.exists(gameDir.resolve("config/affordabletotems-client.toml")));
        assertFalse(ModLoader.openConfigScreen(AffordableTotems.MOD_ID, null));
        assertNull(ItemProperties.getValue(new ItemStack(ModItems.IRON_TOTEM.get()),
                ResourceLocation.fromNamespaceAndPath(AffordableTotems.MOD_ID, "use_3d_iron_totem_model")));
    }
}
