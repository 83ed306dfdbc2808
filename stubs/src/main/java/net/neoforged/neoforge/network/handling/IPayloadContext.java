// Stand-in for NeoForge's IPayloadContext: its work runs at once.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.PacketFlow;

public interface IPayloadContext {
    PacketFlow flow();

    /**
     * NeoForge's version returns a future; this returns nothing.
     */
    default void enqueueWork(Runnable task) {
        task.run();
    }
}
