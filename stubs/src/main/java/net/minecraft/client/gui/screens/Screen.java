// Stand-in for Minecraft's Screen: Escape closes it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class Screen {
    protected final Component title;
    protected final Font font = new Font();
    public int width, height;

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
    public void onClose() { Minecraft.getInstance().setScreen(null); }
    public boolean isPauseScreen() { return true; }

    public void init(int width, int height) { this.width = width; this.height = height; init(); }

    /**
     * Only Escape is handled, with no shouldCloseOnEsc check; Minecraft's Screen also handles
     * focus keys such as Tab.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
        onClose();
        return true;
    }
}
