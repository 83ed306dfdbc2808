/*
 * Greets each player once per stored player data. On the login event it reads a flag from the
 * persisted tag, and if the flag is unset it shows a timed title and subtitle and sends a chat
 * line. It then sets the flag, so later logins show nothing.
 */
package com.dornelix.ileevolution.content.welcome;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "ileevolution", bus = EventBusSubscriber.Bus.GAME)
public class WelcomeModule {
    public static void init() {

    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only the server-side player has a connection to send packets through, so other player
        // instances are ignored.
        if (event.getEntity() instanceof ServerPlayer player) {
            // If the persisted tag is absent, getCompound returns a new empty tag, whose flag
            // reads false, so a first join is detected.
            CompoundTag persisted = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);
            if (!persisted.getBoolean("ileevolution_welcomed")) {
                // Durations are in ticks: a 1 s fade-in, 6 s shown and a 1 s fade-out, 160 ticks
                // in all.
                player.connection.send(new ClientboundSetTitlesAnimationPacket(20, 120, 20));
                player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§bBienvenue sur IleEvolution")));
                player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§7Un mod créé par §6LumenForge")));
                player.sendSystemMessage(Component.literal("§8[§bIleEvolution§8] §fMerci d'avoir installé notre mod ! Bonne aventure."));
                persisted.putBoolean("ileevolution_welcomed", true);
                // The tag is written back because an absent tag came back as a fresh, unattached
                // compound, and setting the flag alone would not store it.
                player.getPersistentData().put(Player.PERSISTED_NBT_TAG, persisted);
            }
        }
    }
}
