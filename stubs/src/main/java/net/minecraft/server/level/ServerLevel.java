// Stand-in for Minecraft's ServerLevel: the sounds played and particles sent are recorded.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;

public class ServerLevel {
    public final RandomSource f_46441_ = new RandomSource();
    public final List<String> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    public void m_6263_(Player except, double x, double y, double z, ResourceLocation sound, SoundSource source,
                        float volume, float pitch) {
        sounds.add(String.format("%s at (%.1f, %.1f, %.1f), %s", sound, x, y, z, source));
    }

    // A count of 0 sends one particle moving along (xDist, yDist, zDist).
    public void m_8767_(ParticleOptions type, double x, double y, double z, int count,
                        double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < Math.max(count, 1); i++) {
            particles.add(type);
        }
    }
}
