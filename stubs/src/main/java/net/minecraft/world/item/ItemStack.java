// Stand-in for Minecraft's ItemStack: a count of an item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's ItemStack, record equality compares item and count.
 */
public record ItemStack(Item item, int count) {
    public ItemStack(Item item) { this(item, 1); }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public ItemStack copy() { return new ItemStack(item, count); }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
}
