// Stand-in for Forge's RegistryObject: empty until its registry's RegisterEvent has run.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public final class RegistryObject<T> {
    final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }
}
