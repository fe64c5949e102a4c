package com.selrara.affordabletotems.client;

import com.selrara.affordabletotems.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// This class is intentionally the only place where we touch client-only Minecraft
// for packet-driven UI updates. The network receiver stays generic, while the actual
// visual feedback logic lives here behind the dist boundry.
@OnlyIn(Dist.CLIENT)
public final class ClientPacketHandler {
    /**
     * Static-only holder; the private constructor blocks instances.
     */
    private ClientPacketHandler() {
    }

    //Shows the same item activation animation that Minecraft uses for
    // the vanilla Totem of Undying, using the Iron Totem. Skipped if the Gui
    // does not exist yet.
    public static void showIronTotemActivation(){
        //This gives us the singleton client instance.
        Minecraft minecraft = Minecraft.m_91087_();
        //the Gui manages things such as the action bar, titles and the item activation animation.
        if(minecraft.f_91063_ != null){
            // A fresh one-item stack is built on each call, so the shown item never shares state
            // with a stack the player holds.
            minecraft.f_91063_.m_109113_(new ItemStack(ModItems.IRON_TOTEM.get()));
        }
    }
}
