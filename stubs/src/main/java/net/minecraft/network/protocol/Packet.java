// Stand-in for Minecraft's Packet: a packet sent to the client.
package net.minecraft.network.protocol;

public interface Packet {}
