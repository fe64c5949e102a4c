// Stand-in for Minecraft's LivingEntity: position, height, health, fire and effects.
package net.minecraft.world.entity;

import java.util.*;

import host.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity {
    public double x = 0.5;
    public double y = 64.0;
    public double z = 0.5;
    public float height = 0.6F;
    public float health = 20.0F;
    public int remainingFireTicks;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_20206_() {
        return height;
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    public void m_20095_() {
        remainingFireTicks = 0;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public void m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect(), instance);
    }

    public ItemStack m_21205_() {
        return ItemStack.EMPTY;
    }

    public ItemStack m_21206_() {
        return ItemStack.EMPTY;
    }

    // Health drops to 0 and LivingDeathEvent goes out on the Forge bus; the entity is dead, and
    // this returns true, unless a listener cancelled the event.
    public boolean die() {
        m_21153_(0.0F);
        return !ModLoader.forgeBus.post(new LivingDeathEvent(this));
    }
}
