// Stand-in for Minecraft's Minecraft: the client and its open screen, in a 480 x 270 window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * There is no removed() call on the old screen here, unlike Minecraft, which calls it.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(480, 270);
    }
}
