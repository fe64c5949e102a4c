// Stand-in for Minecraft's MobEffectInstance: an effect with its duration, amplifier and the
// ambient, visible and show-icon flags, under the accessor names the mod calls.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int m_19557_, int m_19564_, boolean m_19571_, boolean m_19572_,
                                boolean m_19575_) {
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }
}
