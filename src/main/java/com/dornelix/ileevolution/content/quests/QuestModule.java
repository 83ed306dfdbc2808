/*
 * Wires up quests on two sides. On the mod bus, it registers the quest sync payload for both
 * directions. On the physical client only, it registers a quest key (default J) and polls that key
 * each client tick to open QuestScreen. The key field is shared: it is set during key
 * registration, read by the tick handler, and read again by QuestScreen to close itself.
 */
package com.dornelix.ileevolution.content.quests;

import com.dornelix.ileevolution.Ileevolution;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.lwjgl.glfw.GLFW;

public class QuestModule {
    /**
     * This stays null until RegisterKeyMappingsEvent fires on the client, and it is never set on a
     * dedicated server. Readers must check for null.
     */
    public static KeyMapping QUEST_KEY;

    public static void init(IEventBus eventBus) {
        eventBus.addListener(QuestModule::registerPayloadHandler);
    }

    private static void registerPayloadHandler(RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar(Ileevolution.MODID);
        // The payload is accepted both ways, but QuestSyncPacket.handle drops anything that is not
        // flowing to the client.
        registrar.playBidirectional(
                QuestSyncPacket.TYPE,
                QuestSyncPacket.CODEC,
                (payload, context) -> QuestSyncPacket.handle(payload, context));
    }

    @EventBusSubscriber(modid = Ileevolution.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            // The two strings are translation keys for the key name and its category in the
            // controls menu.
            QUEST_KEY = new KeyMapping("key.ileevolution.quests", GLFW.GLFW_KEY_J, "key.categories.ileevolution");
            event.register(QUEST_KEY);
        }
    }

    @EventBusSubscriber(modid = Ileevolution.MODID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
    public static class ClientGameEvents {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // consumeClick takes one queued press per call, so at most one open attempt happens
            // per tick.
            if (QUEST_KEY != null && QUEST_KEY.consumeClick()) {
                // The screen opens only when no other screen is showing, so it never replaces
                // chat, the inventory or a menu.
                if (Minecraft.getInstance().screen == null) {
                    Minecraft.getInstance().setScreen(new QuestScreen());
                }
            }
        }
    }
}
