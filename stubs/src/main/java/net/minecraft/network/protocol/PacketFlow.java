// Stand-in for Minecraft's PacketFlow: the direction of a packet.
package net.minecraft.network.protocol;

public enum PacketFlow { CLIENTBOUND, SERVERBOUND }
