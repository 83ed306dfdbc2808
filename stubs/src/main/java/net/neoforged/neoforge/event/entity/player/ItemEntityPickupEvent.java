// Stand-in for NeoForge's ItemEntityPickupEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class ItemEntityPickupEvent extends Event {
    /**
     * Lacks the setCanPickup override that NeoForge's Pre event offers.
     */
    public static class Pre extends ItemEntityPickupEvent {
        private final Player player;
        private final ItemEntity itemEntity;

        public Pre(Player player, ItemEntity itemEntity) { this.player = player; this.itemEntity = itemEntity; }
        public Player getPlayer() { return player; }
        public ItemEntity getItemEntity() { return itemEntity; }
    }
}
