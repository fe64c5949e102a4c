// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player() {
        height = 1.8F;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.f_35977_);
    }

    @Override
    public ItemStack m_21206_() {
        return inventory.offhand;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
