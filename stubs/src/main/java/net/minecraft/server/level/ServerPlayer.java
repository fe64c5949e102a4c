// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    private final ServerLevel level;

    public ServerPlayer(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel m_284548_() {
        return level;
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
