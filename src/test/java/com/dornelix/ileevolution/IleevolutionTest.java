/*
 * Plays the mod through Main: load runs once for the class, and each test posts word actions such
 * as "break:oak_log" for its own level and player, then checks the title, chat, inventory and
 * screen lines that play returns. JUnit makes a new instance per test, so level and player start
 * fresh, while loaded registrations and Minecraft's single open screen are static and outlast a
 * test.
 */
package com.dornelix.ileevolution;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.dornelix.ileevolution.content.quests.QuestModule;
import com.dornelix.ileevolution.content.quests.QuestSyncPacket;
import com.dornelix.ileevolution.content.quests.QuestTracker;
import com.dornelix.ileevolution.core.init.TabsInit;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IleevolutionTest {
    /**
     * Id of the first quest, which breaking an oak log completes (titled Wood below).
     */
    private static final ResourceLocation BOIS = QuestTracker.QUEST_LINE.get(0).getId();
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer();

    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    private List<String> play(String action) {
        return Main.play(level, player, action);
    }

    /**
     * A new player given only player's persisted sub-tag, as restoreFrom does here; inventory and
     * chat start empty, so only what the mod saved there carries over.
     */
    private ServerPlayer respawned() {
        ServerPlayer reborn = new ServerPlayer();
        reborn.restoreFrom(player, false);
        return reborn;
    }

    @Test
    void loadingRegistersTabConfigAndKey() {
        assertEquals("Aquatic Dirt", TabsInit.MAIN_TAB.get().getDisplayItems().get(0).getHoverName().getString());
        assertEquals(Config.SPEC, Main.CONTAINER.configs.get(ModConfig.Type.COMMON));
        assertTrue(KeyMapping.REGISTERED.contains(QuestModule.QUEST_KEY));
        assertEquals('J', QuestModule.QUEST_KEY.keyCode);
    }

    @Test
    void newWorldBuildsTheArchipelago() {
        // Cancelled means the mod placed the spawn itself, at (0, 68, 0), just above the grass at
        // y 67.
        assertTrue(NeoForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level)).isCanceled());
        assertEquals(new BlockPos(0, 68, 0), level.spawn);
        assertTrue(level.getBlockState(new BlockPos(0, -64, 0)).is(Blocks.DEEPSLATE));
        // Ile centrale, puis les iles 0 a 7 de l'anneau
        int[][] centres = { { 0, 0 }, { 100, 0 }, { 70, 70 }, { 0, 100 }, { -70, 70 }, { -100, 0 }, { -70, -70 }, { 0, -100 }, { 70, -70 } };
        // What stands on each centre, index for index: villagers in the middle, oak logs on ring
        // islands 0, 2, 4 and 6, and an animal on each odd one.
        Object[] on = { Blocks.OAK_LOG, EntityType.VILLAGER, EntityType.COW, Blocks.OAK_LOG, EntityType.CHICKEN, Blocks.OAK_LOG, EntityType.PIG, Blocks.OAK_LOG, EntityType.SHEEP };
        for (int[] c : centres) assertTrue(level.getBlockState(new BlockPos(c[0], 67, c[1])).is(Blocks.GRASS_BLOCK));
        assertEquals("villager villager villager cow cow cow chicken chicken chicken pig pig pig sheep sheep sheep",
            level.entities.stream().map(e -> e.getType() + "").collect(Collectors.joining(" ")).replace("minecraft:", ""));
        level.entities.forEach(e -> assertEquals(e.getType(), on[island(e.x, e.z)]));
        level.blocks.forEach((pos, state) -> assertTrue(!state.is(Blocks.OAK_LOG) || on[island(pos.getX(), pos.getZ())] == Blocks.OAK_LOG));
        assertTrue(level.blocks.containsValue(Blocks.OAK_LOG.defaultBlockState()));
    }

    /**
     * Gives 0 within 50 of the origin, else 1 plus the nearest eighth of a turn wrapped into 0..7:
     * for (-70, -70), atan2 is -3π/4, times 4/π is -3, floorMod gives 5, so island 6, the pigs.
     */
    private static int island(double x, double z) {
        return Math.hypot(x, z) < 50 ? 0 : 1 + Math.floorMod(Math.round(Math.atan2(z, x) * 4 / Math.PI), 8);
    }

    @Test
    void questGivesChatAndRewardOnceAndIsSaved() {
        assertEquals(List.of("Chat: Quest completed: Wood", "Inventory: [4x Charcoal]"), play("break:oak_log"));
        // No chat or charcoal the second time: the reward comes once.
        assertEquals(List.of("Inventory: [4x Charcoal]"), play("break:oak_log"));
        // The respawned player gets no chat, so completion is kept in the persisted tag, while the
        // inventory starts empty.
        assertEquals(List.of("Inventory: []"), Main.play(level, respawned(), "break:oak_log"));
        // 35 sticks beside the charcoal fill all 36 slots, so the next reward, bread, is dropped.
        for (int i = 1; i < 36; i++) player.getInventory().add(new ItemStack(Items.STICK));
        play("craft:crafting_table");
        assertEquals(Items.BREAD, player.getInventory().dropped.get(0).getItem());
    }

    @Test
    void eachActionCompletesItsQuest() {
        assertEquals(List.of("Inventory: []"), play("pickup:bread"));
        String[] actions = { "break:oak_log", "craft:crafting_table", "craft:wooden_pickaxe", "break:cobblestone", "craft:stone_pickaxe",
            "craft:furnace", "smelt:iron_ingot", "craft:bucket", "pickup:diamond", "break:obsidian", "craft:flint_and_steel",
            "travel:the_nether", "pickup:blaze_rod", "pickup:ender_pearl", "craft:ender_eye", "travel:the_end", "kill:ender_dragon" };
        // Action i completes quest i of the line, and its chat comes first.
        for (int i = 0; i < actions.length; i++)
            assertEquals("Chat: Quest completed: " + QuestTracker.QUEST_LINE.get(i).getTitle().getString(), play(actions[i]).get(0));
    }

    @Test
    void clientProgressFollowsJoinAndCompletion() {
        play("join");
        assertFalse(QuestTracker.isCompleted(BOIS));
        play("break:oak_log");
        assertTrue(QuestTracker.isCompleted(BOIS));
        // Another player joining replaces the client's view with that player's empty progress.
        Main.play(level, new ServerPlayer(), "join");
        assertFalse(QuestTracker.isCompleted(BOIS));
        play("relog");
        assertTrue(QuestTracker.isCompleted(BOIS));
        // A sync handled as serverbound leaves the client's progress unchanged.
        QuestSyncPacket.handle(new QuestSyncPacket(Map.of(BOIS, false)), () -> PacketFlow.SERVERBOUND);
        assertTrue(QuestTracker.isCompleted(BOIS));
    }

    @Test
    void screenOnJListsQuestsScrollsWithinBoundsAndCloses() {
        play("break:oak_log");
        // After the inventory line and Screen:, drawn lines read y: text: the title, the header,
        // then the first quest, its goal and its reward.
        List<String> top = play("key:j");
        assertEquals(List.of("Screen:", "40: Quests", "65: --- Progression ---", "80: [X] Wood", "92:     Break a log.", "108: 4x Charcoal",
            "124: [ ] Workbench"), top.subList(1, 8));
        assertFalse(top.toString().contains("quest.ileevolution"));
        // Scrolling far down stops at the bottom, where the last quest sits third from the end.
        List<String> bottom = play("scroll:-100");
        assertEquals("186: [ ] The Dragon", bottom.get(bottom.size() - 3));
        // Further scrolling changes nothing, and scrolling far up gives back the first view.
        assertEquals(bottom, play("scroll:-1"));
        assertEquals(top, play("scroll:100"));
        play("key:j");
        assertNull(Minecraft.getInstance().screen);
        play("key:k");
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void welcomeOnFirstJoinOnly() {
        assertEquals(List.of("Title: ClientboundSetTitlesAnimationPacket[fadeIn=20, stay=120, fadeOut=20]",
            "Title: ClientboundSetTitleTextPacket[text=Bienvenue sur IleEvolution]",
            "Title: ClientboundSetSubtitleTextPacket[text=Un mod créé par LumenForge]",
            "Chat: [IleEvolution] Merci d'avoir installé notre mod ! Bonne aventure.", "Inventory: []"), play("join"));
        assertEquals(List.of("Inventory: []"), play("relog"));
        // No welcome for the respawned copy either, which shares only the persisted tag.
        assertEquals(List.of("Inventory: []"), Main.play(level, respawned(), "relog"));
    }
}
