// Stand-in for Minecraft's FriendlyByteBuf: over netty bytes.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeInt(int value) { source.writeInt(value); }
    public int readInt() { return source.readInt(); }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }

    public void writeResourceLocation(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length goes as a plain int, where Minecraft writes a VarInt-prefixed UTF string.
        source.writeInt(bytes.length).writeBytes(bytes);
    }

    public ResourceLocation readResourceLocation() {
        String[] parts = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString().split(":", 2);
        return ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]);
    }
}
