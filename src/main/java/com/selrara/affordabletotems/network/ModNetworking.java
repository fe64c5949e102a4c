/*
 * Sets up one network channel that lets server code tell a single player's client that an iron
 * totem activated. register() binds the activation packet's encoder, constructor-based decoder and
 * main-thread handler to the channel, and sendIronTotemActivation uses that binding.
 */
package com.selrara.affordabletotems.network;

import com.selrara.affordabletotems.AffordableTotems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Registra los mensajes online entre servidor y cliente.
 */
public final class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Incremented after each message registration, so the first message gets id 0 and ids follow
     * registration order.
     */
    private static int packetId;

    /**
     * Both the client-side and server-side predicates accept a peer only when its reported version
     * equals PROTOCOL_VERSION, so a mismatched peer is refused.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(AffordableTotems.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version));

    private ModNetworking() {}

    public static void register() {
        CHANNEL.messageBuilder(IronTotemActivationPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(IronTotemActivationPacket::encode)
                .decoder(IronTotemActivationPacket::new)
                .consumerMainThread(IronTotemActivationPacket::handle)
                .add();
    }

    /**
     * Avisa al jugador indicado de la activación del tótem de hierro.
     *
     * @param player jugador del servidor que recibe el paquete.
     */
    public static void sendIronTotemActivation(ServerPlayer player) {
        // The player-targeted distributor delivers the packet to this player's connection alone.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new IronTotemActivationPacket());
    }
}
