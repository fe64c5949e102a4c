// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

/**
 * Unlike Forge's RegisterEvent, this stub offers no register methods.
 */
public class RegisterEvent extends Event {
    final Map<?, ?> registry;

    public RegisterEvent(Map<?, ?> registry) {
        this.registry = registry;
    }
}
