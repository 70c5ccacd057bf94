// Stand-in for Minecraft's Packet: a packet for listener T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
