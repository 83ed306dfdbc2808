// Stand-in for Minecraft's Inventory: the 36 stacks a player holds, and those dropped.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(), dropped = new ArrayList<>();

    /**
     * Stacks never merge here, so each add takes a slot, unlike Minecraft.
     */
    public boolean add(ItemStack stack) { return items.size() < 36 && items.add(stack); }
    public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) dropped.add(stack); }
}
