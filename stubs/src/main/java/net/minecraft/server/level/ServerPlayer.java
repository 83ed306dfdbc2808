// Stand-in for Minecraft's ServerPlayer: keeps the chat it got.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final List<Component> chat = new ArrayList<>();

    public void sendSystemMessage(Component message) { chat.add(message); }
}
