// Stand-in for Minecraft's ServerPlayer: keeps the chat it got; a respawned one gets the persisted sub-tag.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final List<Component> chat = new ArrayList<>();

    public void sendSystemMessage(Component message) { chat.add(message); }

    /**
     * keepEverything is ignored and only the persisted sub-tag carries over, unlike Minecraft,
     * which restores more.
     */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        getPersistentData().put(PERSISTED_NBT_TAG, that.getPersistentData().getCompound(PERSISTED_NBT_TAG));
    }
}
