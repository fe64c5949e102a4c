// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public final class NetworkEvent {

    public static class Context {
    }
}
