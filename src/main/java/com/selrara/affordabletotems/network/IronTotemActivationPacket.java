package com.selrara.affordabletotems.network;

import com.selrara.affordabletotems.client.ClientPacketHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

// Sent by the server to the revived player; its client plays the Iron Totem activation animation.
// The packet carries no data.
public final class IronTotemActivationPacket {
    public IronTotemActivationPacket() {
    }

    public IronTotemActivationPacket(FriendlyByteBuf buf) {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    // Runs on the receiving side's main thread; the client-only handler is reached through
    // DistExecutor so it is never loaded on a dedicated server.
    public void handle(Supplier<NetworkEvent.Context> context) {
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandler.showIronTotemActivation());
    }
}
