// Stand-in for Minecraft's DustParticleOptions; nothing is drawn, so colour and size are not kept.
package net.minecraft.core.particles;

import org.joml.*;

public class DustParticleOptions extends ParticleOptions {
    public DustParticleOptions(Vector3f color, float scale) {
    }
}
