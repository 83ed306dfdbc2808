/*
 * A network payload carrying quest progress as a map from quest id to a completion flag. Its codec
 * writes an int count followed by id/flag pairs, and reads them back in the same order. The
 * payload is registered for both directions, but only packets arriving on the client are applied:
 * their map is handed to QuestTracker.updateClient on the main thread.
 */
package com.dornelix.ileevolution.content.quests;

import java.util.HashMap;
import java.util.Map;

import com.dornelix.ileevolution.Ileevolution;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record QuestSyncPacket(Map<ResourceLocation, Boolean> progress) implements CustomPacketPayload {

    /**
     * The type id is ileevolution:quest_sync. Both sides must register it under the same name.
     */
    public static final Type<QuestSyncPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(Ileevolution.MODID, "quest_sync"));

    // Codec manuel
    public static final StreamCodec<FriendlyByteBuf, QuestSyncPacket> CODEC = StreamCodec.of(
        (buf, pkt) -> {
            // The count must come first, because the reader uses it to know how many id/flag pairs
            // follow.
            buf.writeInt(pkt.progress.size());
            pkt.progress.forEach((id, completed) -> {
                buf.writeResourceLocation(id);
                buf.writeBoolean(completed);
            });
        },
        buf -> {
            int size = buf.readInt();
            // If the stream repeats an id, the later pair overwrites the earlier one. A count of 0
            // yields an empty map.
            Map<ResourceLocation, Boolean> map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                map.put(buf.readResourceLocation(), buf.readBoolean());
            }
            return new QuestSyncPacket(map);
        }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(QuestSyncPacket payload, IPayloadContext context) {
        // Payloads received on the server are dropped without any effect.
        if (context.flow() != PacketFlow.CLIENTBOUND) {
            return;
        }
        // enqueueWork moves the update off the network thread and onto the game's main thread.
        context.enqueueWork(() -> {
            QuestTracker.updateClient(payload.progress());
        });
    }
}
