// Stand-in for Minecraft's GuiGraphics: records the text drawn with its y, less what the scissor cuts.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    private int top = Integer.MIN_VALUE, bottom = Integer.MAX_VALUE;

    /**
     * Unlike Minecraft, fills, outlines and items draw nothing, and the scissor clips strings by y
     * only.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void renderOutline(int x, int y, int width, int height, int color) {}
    public void renderItem(ItemStack stack, int x, int y) {}
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text.getString(), x, y, color); }
    public void enableScissor(int x1, int y1, int x2, int y2) { top = y1; bottom = y2; }
    public void disableScissor() { enableScissor(0, Integer.MIN_VALUE, 0, Integer.MAX_VALUE); }

    public void drawString(Font font, String text, int x, int y, int color) { if (y >= top && y < bottom) lines.add(y + ": " + text); }
}
