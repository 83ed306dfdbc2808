/*
 * Entry point that the loader builds with the mod event bus and container. It attaches the block,
 * item and creative-tab registers to that bus, passes the same bus to the aquatic, island,
 * vegetation, mob, village and quest modules, then runs the quest tracker and welcome setup, which
 * take no bus. Last, it registers a common config spec with the container.
 */
package com.dornelix.ileevolution;

import com.mojang.logging.LogUtils;
import com.dornelix.ileevolution.content.aquatic_world.AquaticWorldModule;
import com.dornelix.ileevolution.content.islands.IslandModule;
import com.dornelix.ileevolution.content.mobs.MobModule;
import com.dornelix.ileevolution.content.quests.QuestModule;
import com.dornelix.ileevolution.content.quests.QuestTracker;
import com.dornelix.ileevolution.content.vegetation.VegetationModule;
import com.dornelix.ileevolution.content.village.VillageModule;
import com.dornelix.ileevolution.content.welcome.WelcomeModule;
import com.dornelix.ileevolution.core.init.BlockInit;
import com.dornelix.ileevolution.core.init.ItemInit;
import com.dornelix.ileevolution.core.init.TabsInit;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(Ileevolution.MODID)
public class Ileevolution {
    public static final String MODID = "ileevolution";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Ileevolution(IEventBus modEventBus, ModContainer modContainer) {
        // The registers are attached here, in the constructor, so they are on the mod bus before
        // its registration events are posted.
        BlockInit.BLOCKS.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
        TabsInit.CREATIVE_MODE_TABS.register(modEventBus);

        // The module calls run in this order, but a module may register on another bus: the island
        // module listens on the game-wide NeoForge bus.
        AquaticWorldModule.init(modEventBus);
        IslandModule.init(modEventBus);
        VegetationModule.init(modEventBus);
        MobModule.init(modEventBus);
        VillageModule.init(modEventBus);
        QuestModule.init(modEventBus);
        QuestTracker.init();
        WelcomeModule.init();

        // A COMMON config is loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
