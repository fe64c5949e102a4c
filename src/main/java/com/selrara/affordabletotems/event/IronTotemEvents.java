package com.selrara.affordabletotems.event;

import com.selrara.affordabletotems.AffordableTotems;
import com.selrara.affordabletotems.network.ModNetworking;
import com.selrara.affordabletotems.registry.ModItems;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

// Central gameplay logic for the Iron Totem: when a player dies while carrying one,
// the death is cancelled, one totem is consumed, and the player is revived with
// stacking effects, a sound and particles.
@Mod.EventBusSubscriber(modid = AffordableTotems.MOD_ID)
public final class IronTotemEvents {
    //Effect durations and caps, in ticks
    private static final int REGEN_DURATION     = 200;
    /**
     * Each cap bounds repeated revives. Example: regeneration with 450 ticks left gets 450 + 200 =
     * 650, which is cut to 600.
     */
    private static final int REGEN_CAP          = 600;
    private static final int ABSORPTION_DURATION = 100;
    private static final int ABSORPTION_CAP     = 300;
    private static final int SLOWNESS_DURATION  = 40;
    private static final int SLOWNESS_CAP       = 80;
    private static final int FIRE_RESISTANCE_DURATION  = 80;
    private static final int FIRE_RESISTANCE_CAP        = 200;

    /**
     * One call per loop pass, so a revive sends 60 + 25 + 10 + 5 = 100 particles.
     */
    private static final int SILVER_PARTICLE_COUNT     = 60;
    private static final int DARK_IRON_PARTICLE_COUNT  = 25;
    private static final int GREEN_PARTICLE_COUNT      = 10;
    private static final int SPARK_PARTICLE_COUNT      = 5;

    private static final DustParticleOptions EMERALD_DUST   = new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.35F), 1.0F);
    private static final DustParticleOptions SILVER_DUST    = new DustParticleOptions(new Vector3f(0.78F, 0.78F, 0.78F), 1.0F);
    private static final DustParticleOptions DARK_IRON_DUST = new DustParticleOptions(new Vector3f(0.35F, 0.35F, 0.35F), 1.0F);

    //Utility class, no instances
    private IronTotemEvents() {}

    //Handles revives at the lowest priority, after other listeners. If an Iron Totem
    // is consumed, we cancel the death event.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        //Only server-side players are handled
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            // Other entities and non-server players are ignored, so the revive never runs on the
            // client side.
            return;
        }
        //A vanilla totem in either hand takes precedence over the Iron Totem.
        if (holdsVanillaTotem(player)) {
            // Returning here leaves both the Iron Totem and the event untouched.
            return;
        }
        if (!consumeIronTotem(player)) {
            // No Iron Totem was found, so the death goes ahead.
            return;
        }
        // Cancelling only after a totem was removed ties each cancelled death to exactly one
        // consumed totem. At LOWEST priority, and without receiving cancelled events, this
        // listener never takes a totem for a death another listener already cancelled.
        event.setCanceled(true);
        //Revive with a little health, put out fire and apply the revive effects
        player.m_21153_(6.0F);
        player.m_20095_();
        // newAmplifier applies only when the effect is absent; an existing effect keeps its own
        // amplifier.
        applyStackingEffect(player, MobEffects.f_19605_,       REGEN_DURATION,        REGEN_CAP,         0);
        applyStackingEffect(player, MobEffects.f_19617_, ABSORPTION_DURATION, ABSORPTION_CAP,    0);
        applyStackingEffect(player, MobEffects.f_19597_,    SLOWNESS_DURATION,     SLOWNESS_CAP,      1);
        applyStackingEffect(player, MobEffects.f_19607_, FIRE_RESISTANCE_DURATION, FIRE_RESISTANCE_CAP, 0);
        player.m_36246_(Stats.f_12982_.m_12902_(ModItems.IRON_TOTEM.get()));
        playIronTotemActivation(player);
    }
    //Checks both hands for a vanilla Totem of Undying
    private static boolean holdsVanillaTotem(Player player) {
        // Only the two hands are checked. A vanilla totem elsewhere in the inventory does not stop
        // the Iron Totem from firing.
        return isVanillaTotem(player.m_21205_()) || isVanillaTotem(player.m_21206_());
    }
    private static boolean isVanillaTotem(ItemStack stack) {
        return stack.m_150930_(Items.f_42747_);
    }
    // Consumes one Iron Totem, checking the main hand first, then the offhand,
    // then the rest of the main inventory (skipping the selected slot, already checked).
    private static boolean consumeIronTotem(Player player) {
        // The main hand wins even if the offhand also holds a totem.
        if (consumeFromStack(player.m_21205_())) {
            player.m_150109_().m_6596_();
            return true;
        }
        if (consumeFromStack(player.m_21206_())) {
            player.m_150109_().m_6596_();
            return true;
        }
        Inventory inventory = player.m_150109_();
        // The first match in index order is consumed, so exactly one totem goes per death.
        for (int slot = 0; slot < inventory.f_35974_.size(); slot++) {
            if (slot == inventory.f_35977_) {
                continue;
            }
            if (consumeFromStack(inventory.f_35974_.get(slot))) {
                inventory.m_6596_();
                return true;
            }
        }
        // Nothing was changed in the inventory.
        return false;
    }
    //Check: is this our Iron Totem? If yes, shrink the stack. Return true if we consumed something.
    private static boolean consumeFromStack(ItemStack stack) {
        if (!stack.m_150930_(ModItems.IRON_TOTEM.get())) return false;
        // Only one item is taken from a matching stack, whatever its size.
        stack.m_41774_(1);
        return true;
    }
    //If the player already has the effect, increase its duration up to maxDuration.
    // If it does not have it, give a fresh effect at baseDuration.
    private static void applyStackingEffect(ServerPlayer player, MobEffect effect,
                                             int baseDuration, int maxDuration,
                                             int newAmplifier) {
        MobEffectInstance existing = player.m_21124_(effect);
        if (existing == null) {
            player.m_7292_(new MobEffectInstance(effect, baseDuration, newAmplifier));
            return;
        }
        // Add the base duration to the remaining one, capped at maxDuration,
        // keeping the existing amplifier and flags.
        int stacked = Math.min(existing.m_19557_() + baseDuration, maxDuration);
        player.m_7292_(new MobEffectInstance(
                effect,
                stacked,
                existing.m_19564_(),
                existing.m_19571_(),
                existing.m_19572_(),
                existing.m_19575_()
        ));
    }
    //The pop feedback.
    //The server sends a custom packet that the client uses to show the totem activation animation.
    private static void playIronTotemActivation(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // The packet goes out before the sound and particles are produced.
        ModNetworking.sendIronTotemActivation(player);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12513_, player.m_5720_(), 1.0F, 1.0F);
        spawnIronTotemParticles(level, player);
    }

    // Spawns the revive particles around the player through the level's particle packets.
    private static void spawnIronTotemParticles(ServerLevel level, ServerPlayer player) {

        // Uses the level's own random, so particle spread draws from that shared sequence.
        RandomSource random = level.f_46441_;

        // Silver dust - the densest layer.
        for (int i = 0; i < SILVER_PARTICLE_COUNT; i++) {

            Vec3 origin = randomParticlePosition(player, random, 0.86, 0.15);
            Vec3 motion = swirlVelocity(random, 0.018, 0.028, 0.03, 0.04);

            level.m_8767_(SILVER_DUST, origin.f_82479_, origin.f_82480_, origin.f_82481_, 0, motion.f_82479_, motion.f_82480_, motion.f_82481_, 1.0D);
        }

        // Dark iron dust - slightly lower and slower, so the cloud looks layered.
        for (int i = 0; i < DARK_IRON_PARTICLE_COUNT; i++) {

            Vec3 origin = randomParticlePosition(player, random, 0.84, 0.14);
            Vec3 motion = swirlVelocity(random, 0.016, 0.024, 0.028, 0.034);

            level.m_8767_(DARK_IRON_DUST, origin.f_82479_, origin.f_82480_, origin.f_82481_, 0, motion.f_82479_, motion.f_82480_, motion.f_82481_, 1.0D);
        }

        // Emerald dust - a few green accents.
        for (int i = 0; i < GREEN_PARTICLE_COUNT; i++) {

            Vec3 origin = randomParticlePosition(player, random, 0.88, 0.14);
            Vec3 motion = swirlVelocity(random, 0.020, 0.026, 0.032, 0.040);

            level.m_8767_(EMERALD_DUST, origin.f_82479_, origin.f_82480_, origin.f_82481_, 0, motion.f_82479_, motion.f_82480_, motion.f_82481_, 1.0D);
        }

        // a few sparks, slightly higher
        for (int i = 0; i < SPARK_PARTICLE_COUNT; i++) {

            Vec3 origin = randomParticlePosition(player, random, 0.96, 0.12);
            Vec3 motion = swirlVelocity(random, 0.014, 0.020, 0.055, 0.030);

            level.m_8767_(ParticleTypes.f_123810_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 0, motion.f_82479_, motion.f_82480_, motion.f_82481_, 1.0D);
        }
    }
    //Random position around the player, at heightFactor of the player's height
    private static Vec3 randomParticlePosition(ServerPlayer player, RandomSource random, double heightFactor, double ySpread) {

        // The horizontal offsets use the same 0.34 scale on x and z. For a player 1.8 tall,
        // heightFactor 0.86 centres the particles about 1.55 above the position.
        return new Vec3(player.m_20185_() + random.m_188583_() * 0.34,
                    player.m_20186_() + player.m_20206_() * heightFactor + random.m_188583_() * ySpread,
                player.m_20189_() + random.m_188583_() * 0.34);
    }

    //Random outward velocity in a random horizontal direction, with an upward component

    private static Vec3 swirlVelocity(RandomSource random, double horizontalMin, double horizontalRange, double upwardMin, double upwardRange) {

        double angle = random.m_188500_() * (Math.PI * 2.0D);
        // Example for silver, with a random value of 0.5: 0.018 + 0.5 × 0.028 = 0.032.
        double horizontalSpeed = horizontalMin + random.m_188500_() * horizontalRange;

        // The extra 0.01-scaled random term on x and z keeps particles off exact circular paths.
        return new Vec3(Math.cos(angle) * horizontalSpeed + random.m_188583_() * 0.01,
                upwardMin + random.m_188500_() * upwardRange,
                Math.sin(angle) * horizontalSpeed + random.m_188583_() * 0.01);

    }


}
