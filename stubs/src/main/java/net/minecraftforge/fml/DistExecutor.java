// Stand-in for Forge's DistExecutor.
package net.minecraftforge.fml;

import java.util.function.*;

import host.*;
import net.minecraftforge.api.distmarker.*;

public final class DistExecutor {

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (ModLoader.dist == dist) {
            toRun.get().run();
        }
    }
}
