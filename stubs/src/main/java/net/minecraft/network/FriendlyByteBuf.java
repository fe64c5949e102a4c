// Stand-in for Minecraft's FriendlyByteBuf; the mod's only message carries no data.
package net.minecraft.network;

public class FriendlyByteBuf {
}
