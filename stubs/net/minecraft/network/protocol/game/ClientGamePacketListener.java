// Stand-in for Minecraft's ClientGamePacketListener: the client's listener type.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
