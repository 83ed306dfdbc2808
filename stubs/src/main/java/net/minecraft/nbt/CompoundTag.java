// Stand-in for Minecraft's CompoundTag: saved values by key.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }
    /**
     * Ignores the type argument; the game checks the elements' type.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
}
