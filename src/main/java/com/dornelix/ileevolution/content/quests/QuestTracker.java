/*
 * Tracks a fixed line of 17 quests: a static block fills QUEST_LINE, and server-side handlers for
 * pickups, crafting, smelting, block breaks, dimension changes and kills map what a player did to
 * a quest path. completeQuest records each path at most once as a string in a list inside the
 * player's persistent data, announces the quest title, hands over a copy of the reward and calls
 * sync. sync turns the stored list into a per-quest true/false map and sends it as a
 * QuestSyncPacket, while updateClient rebuilds CLIENT_PROGRESS from such a map for isCompleted to
 * read.
 */
package com.dornelix.ileevolution.content.quests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "ileevolution", bus = EventBusSubscriber.Bus.GAME)
public class QuestTracker {
    /**
     * List order is registration order, and every id sits in the ileevolution namespace;
     * completeQuest gives players copies of these reward stacks rather than the stacks themselves.
     */
    public static final List<Quest> QUEST_LINE = new ArrayList<>();
    /**
     * Holds only ids the last map passed to updateClient marked true, so isCompleted is false for
     * any id never reported.
     */
    private static final Set<ResourceLocation> CLIENT_PROGRESS = new HashSet<>();
    /**
     * Key of the string list of completed ids inside the player's Player.PERSISTED_NBT_TAG
     * compound; completeQuest writes it and sync reads it.
     */
    private static final String NBT_KEY = "ileevolution_completed_quests";

    static {
        // Helper pour ajouter des quêtes avec des clés de langue
        register("bois", "quest.ileevolution.bois.title", "quest.ileevolution.bois.desc", new ItemStack(Items.CHARCOAL, 4));
        register("table", "quest.ileevolution.table.title", "quest.ileevolution.table.desc", new ItemStack(Items.BREAD, 2));
        register("pioche_bois", "quest.ileevolution.pioche_bois.title", "quest.ileevolution.pioche_bois.desc", new ItemStack(Items.STICK, 8));
        register("pierre", "quest.ileevolution.pierre.title", "quest.ileevolution.pierre.desc", new ItemStack(Items.COOKED_BEEF, 4));
        register("pioche_pierre", "quest.ileevolution.pioche_pierre.title", "quest.ileevolution.pioche_pierre.desc", new ItemStack(Items.TORCH, 16));
        register("four", "quest.ileevolution.four.title", "quest.ileevolution.four.desc", new ItemStack(Items.COAL, 8));
        register("fer", "quest.ileevolution.fer.title", "quest.ileevolution.fer.desc", new ItemStack(Items.IRON_PICKAXE));
        register("seau", "quest.ileevolution.seau.title", "quest.ileevolution.seau.desc", new ItemStack(Items.WATER_BUCKET));
        register("diamant", "quest.ileevolution.diamant.title", "quest.ileevolution.diamant.desc", new ItemStack(Items.EXPERIENCE_BOTTLE, 5));
        register("obsidienne", "quest.ileevolution.obsidienne.title", "quest.ileevolution.obsidienne.desc", new ItemStack(Items.DIAMOND_PICKAXE));
        register("briquet", "quest.ileevolution.briquet.title", "quest.ileevolution.briquet.desc", new ItemStack(Items.GOLD_INGOT, 2));
        register("nether", "quest.ileevolution.nether.title", "quest.ileevolution.nether.desc", new ItemStack(Items.GOLDEN_APPLE));
        register("blaze", "quest.ileevolution.blaze.title", "quest.ileevolution.blaze.desc", new ItemStack(Items.ENDER_PEARL, 2));
        register("ender_pearl", "quest.ileevolution.ender_pearl.title", "quest.ileevolution.ender_pearl.desc", new ItemStack(Items.BLAZE_POWDER, 2));
        register("eye", "quest.ileevolution.eye.title", "quest.ileevolution.eye.desc", new ItemStack(Items.GHAST_TEAR, 1));
        register("end", "quest.ileevolution.end.title", "quest.ileevolution.end.desc", new ItemStack(Items.GOLDEN_CARROT, 8));
        register("dragon", "quest.ileevolution.dragon.title", "quest.ileevolution.dragon.desc", new ItemStack(Items.NETHERITE_INGOT, 1));
    }

    /**
     * Builds the id as ileevolution:<id>, e.g. "fer" becomes ileevolution:fer, the same form
     * completeQuest rebuilds from a path to find the quest.
     */
    private static void register(String id, String titleKey, String descKey, ItemStack reward) {
        QUEST_LINE.add(new Quest(ResourceLocation.fromNamespaceAndPath("ileevolution", id), 
            Component.translatable(titleKey), 
            Component.translatable(descKey), 
            reward));
    }

    /**
     * Empty; calling it makes the JVM initialise the class, which runs the static block that fills
     * QUEST_LINE.
     */
    public static void init() {}

    public static boolean isCompleted(ResourceLocation id) { return CLIENT_PROGRESS.contains(id); }

    public static void updateClient(Map<ResourceLocation, Boolean> progress) {
        // Clearing first means a quest absent from the new map, or reported false, stops counting
        // as done instead of lingering from an older map.
        CLIENT_PROGRESS.clear();
        progress.forEach((id, done) -> { if (done) CLIENT_PROGRESS.add(id); });
    }

    /**
     * Pickup, crafting and smelting all pass the stack to checkItem; the instanceof check limits
     * tracking to server players.
     */
    @SubscribeEvent
    public static void onPickup(ItemEntityPickupEvent.Pre event) {
        if (event.getPlayer() instanceof ServerPlayer player) checkItem(player, event.getItemEntity().getItem());
    }

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) checkItem(player, event.getCrafting());
    }

    @SubscribeEvent
    public static void onSmelt(PlayerEvent.ItemSmeltedEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) checkItem(player, event.getSmelting());
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayer player) {
            Block b = event.getState().getBlock();
            // Matches on the block's string form, so any block whose text contains "log" counts
            // for bois; it is tested before the stone checks, and at most one quest fires per
            // break.
            if (b.toString().contains("log")) completeQuest(player, "bois");
            else if (b == Blocks.COBBLESTONE || b == Blocks.STONE) completeQuest(player, "pierre");
            else if (b == Blocks.OBSIDIAN) completeQuest(player, "obsidienne");
        }
    }

    @SubscribeEvent
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Only the destination key's path is compared, by substring, so "the_nether" from
            // minecraft:the_nether completes nether and "the_end" completes end.
            String dim = event.getTo().location().getPath();
            if (dim.contains("the_nether")) completeQuest(player, "nether");
            else if (dim.contains("the_end")) completeQuest(player, "end");
        }
    }

    @SubscribeEvent
    public static void onKill(LivingDeathEvent event) {
        // getSource().getEntity() is the entity credited with the damage, so the quest goes to
        // that player; deaths of other entity types are ignored.
        if (event.getSource().getEntity() instanceof ServerPlayer player) {
            if (event.getEntity().getType() == EntityType.ENDER_DRAGON) completeQuest(player, "dragon");
        }
    }

    /**
     * Compares only the item type, not count or data, and the chain stops at the first match; a
     * single iron ingot completes fer.
     */
    private static void checkItem(ServerPlayer player, ItemStack stack) {
        if (stack.getItem() == Items.CRAFTING_TABLE) completeQuest(player, "table");
        else if (stack.getItem() == Items.WOODEN_PICKAXE) completeQuest(player, "pioche_bois");
        else if (stack.getItem() == Items.STONE_PICKAXE) completeQuest(player, "pioche_pierre");
        else if (stack.getItem() == Items.FURNACE) completeQuest(player, "four");
        else if (stack.getItem() == Items.IRON_INGOT) completeQuest(player, "fer");
        else if (stack.getItem() == Items.BUCKET) completeQuest(player, "seau");
        else if (stack.getItem() == Items.DIAMOND) completeQuest(player, "diamant");
        else if (stack.getItem() == Items.FLINT_AND_STEEL) completeQuest(player, "briquet");
        else if (stack.getItem() == Items.BLAZE_ROD) completeQuest(player, "blaze");
        else if (stack.getItem() == Items.ENDER_PEARL) completeQuest(player, "ender_pearl");
        else if (stack.getItem() == Items.ENDER_EYE) completeQuest(player, "eye");
    }

    private static void completeQuest(ServerPlayer player, String path) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("ileevolution", path);
        // getCompound and getList return a new, unattached tag when the key is absent, which is
        // why the branch below puts both back after appending.
        CompoundTag persisted = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);
        ListTag completedList = persisted.getList(NBT_KEY, Tag.TAG_STRING);
        
        // Linear scan over strings such as "ileevolution:fer"; a hit makes the whole call a no-op,
        // so repeated triggers never reward twice.
        boolean alreadyDone = false;
        for (int i = 0; i < completedList.size(); i++) {
            if (completedList.getString(i).equals(id.toString())) {
                alreadyDone = true; break;
            }
        }
        
        if (!alreadyDone) {
            completedList.add(StringTag.valueOf(id.toString()));
            persisted.put(NBT_KEY, completedList);
            player.getPersistentData().put(Player.PERSISTED_NBT_TAG, persisted);
            
            Quest q = QUEST_LINE.stream()
                .filter(quest -> quest.getId().equals(id))
                .findFirst().orElse(null);
            
            // A path with no registered quest is still recorded and synced, but sends no message
            // and gives no reward.
            if (q != null) {
                player.sendSystemMessage(Component.translatable("quest.ileevolution.completed", q.getTitle()));
                // Copying keeps the template's item and count intact; placeItemBackInInventory
                // drops what does not fit.
                player.getInventory().placeItemBackInInventory(q.getReward().copy());
            }
            // Runs only after a new completion, so the map is resent once per newly finished
            // quest.
            sync(player);
        }
    }

    /**
     * Sends an entry for every quest in QUEST_LINE, true when its id string is stored; stored ids
     * matching no registered quest are left out.
     */
    public static void sync(ServerPlayer player) {
        Map<ResourceLocation, Boolean> map = new HashMap<>();
        ListTag completedList = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG).getList(NBT_KEY, Tag.TAG_STRING);
        Set<String> doneStrings = new HashSet<>();
        for (int i = 0; i < completedList.size(); i++) doneStrings.add(completedList.getString(i));
        QUEST_LINE.forEach(q -> map.put(q.getId(), doneStrings.contains(q.getId().toString())));
        player.connection.send(new QuestSyncPacket(map));
    }

    @SubscribeEvent
    public static void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Sends the full map on login so the receiving side starts from the stored progress.
        if (event.getEntity() instanceof ServerPlayer player) sync(player);
    }
}
