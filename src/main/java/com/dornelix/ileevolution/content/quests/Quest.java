/*
 * Plain value holder for one quest. Its id is the key that completion is looked up by. The title
 * and description are shown in the quest screen, and the screen draws the reward stack's icon and
 * count when it is not empty.
 */
package com.dornelix.ileevolution.content.quests;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Quest {
    private final ResourceLocation id;
    private final Component title;
    private final Component description;
    private final ItemStack reward;

    public Quest(ResourceLocation id, Component title, Component description, ItemStack reward) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.reward = reward;
    }

    public ResourceLocation getId() { return id; }
    public Component getTitle() { return title; }
    public Component getDescription() { return description; }
    public ItemStack getReward() { return reward; }
}
