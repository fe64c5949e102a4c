// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int f_35977_;
    public ItemStack offhand = ItemStack.EMPTY;

    // Marks the inventory for syncing; the stand-in has no remote client to sync it to.
    public void m_6596_() {
    }
}
