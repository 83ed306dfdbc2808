// Stand-in for Minecraft's KeyMapping: a press of its key clicks it once.
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    public final String name, category;
    public final int keyCode;
    private int clicks;

    /**
     * Unlike Minecraft, construction registers nothing: click only reaches mappings added to
     * REGISTERED.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    public static void click(int keyCode) {
        REGISTERED.stream().filter(mapping -> mapping.keyCode == keyCode).forEach(mapping -> mapping.clicks++);
    }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public boolean isActiveAndMatches(InputConstants.Key key) { return key.equals(InputConstants.getKey(keyCode, 0)); }
}
