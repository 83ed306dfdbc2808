// Stand-in for Minecraft's ServerGamePacketListenerImpl: the player's connection; payloads go through their codec to the client.
package net.minecraft.server.network;

import java.util.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public final List<Packet> received = new ArrayList<>();

    public void send(Packet packet) { received.add(packet); }

    @SuppressWarnings("unchecked")
    public void send(CustomPacketPayload payload) {
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.REGISTERED.get(payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buf, payload);
        // The decoded payload goes straight to the registered handler on this thread, and the
        // context gives only the flow.
        registration.handler().accept(registration.codec().decode(buf), () -> PacketFlow.CLIENTBOUND);
    }
}
