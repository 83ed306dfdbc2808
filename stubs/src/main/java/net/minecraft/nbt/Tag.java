// Stand-in for Minecraft's Tag: a value of saved data.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_STRING = 8;
}
