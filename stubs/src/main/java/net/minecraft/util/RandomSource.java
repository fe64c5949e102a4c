// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
    private final Random random = new Random();

    public double m_188583_() {
        return random.nextGaussian();
    }

    public double m_188500_() {
        return random.nextDouble();
    }
}
