/*
 * A non-pausing overlay that lists every quest in the quest line in a panel on the right side of
 * the window. Each quest shows a completion mark, a description and its reward. The list scrolls
 * with the mouse wheel inside a scissor region, and pressing the quest key again closes it. The
 * empty renderBackground keeps the world visible behind the panel.
 */
package com.dornelix.ileevolution.content.quests;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class QuestScreen extends Screen {
    /**
     * This is a pixel offset that moves the list up. mouseScrolled clamps it to the range from 0
     * to maxScroll.
     */
    private double scrollAmount = 0;

    public QuestScreen() {
        super(Component.translatable("gui.ileevolution.quest_title"));
    }

    @Override
    protected void init() {
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int boxWidth = 250;
        // The panel is 250 wide, has 30 px margins above and below, and sits 10 px from the right
        // edge. In a 480×270 window, boxX is 220 and boxHeight is 210.
        int boxHeight = this.height - 60;
        int boxX = this.width - boxWidth - 10;
        int boxY = 30;

        guiGraphics.fill(boxX, boxY, boxX + boxWidth, boxY + boxHeight, 0xAA000000);
        guiGraphics.renderOutline(boxX, boxY, boxWidth, boxHeight, 0xFFFFFFFF);
        guiGraphics.drawCenteredString(this.font, this.title, boxX + (boxWidth / 2), boxY + 10, 0xFFFF00);

        // Content starts 35 px below the panel top, which leaves room for the title, and is
        // shifted up by the scroll offset.
        int currentY = boxY + 35 - (int)scrollAmount;
        
        // Zone de scissor
        guiGraphics.enableScissor(boxX, boxY + 25, boxX + boxWidth, boxY + boxHeight - 5);

        guiGraphics.drawString(this.font, "--- Progression ---", boxX + 10, currentY, 0x55FFFF);
        currentY += 15;

        // Each quest uses 12 + 12 + 20 = 44 px. mouseScrolled relies on the same figure.
        for (Quest quest : QuestTracker.QUEST_LINE) {
            boolean completed = QuestTracker.isCompleted(quest.getId());
            int textColor = completed ? 0x00FF00 : 0xFFFFFF;
            String statusIcon = completed ? "[X] " : "[ ] ";
            
            guiGraphics.drawString(this.font, statusIcon + quest.getTitle().getString(), boxX + 15, currentY, textColor);
            currentY += 12;

            guiGraphics.drawString(this.font, "    " + quest.getDescription().getString(), boxX + 10, currentY, 0xAAAAAA);
            currentY += 12;

            ItemStack reward = quest.getReward();
            if (!reward.isEmpty()) {
                guiGraphics.renderItem(reward, boxX + 15, currentY);
                // The text is shifted down 4 px so it sits beside the middle of the 16 px item
                // icon.
                guiGraphics.drawString(this.font, reward.getCount() + "x " + reward.getHoverName().getString(), boxX + 35, currentY + 4, 0xFFFFFF);
            }
            
            currentY += 20;
        }

        // Scissoring is turned off before super.render, so any widgets are not clipped.
        guiGraphics.disableScissor();
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolling up gives a positive amount, which lowers the offset by 15 px per notch.
        this.scrollAmount -= (verticalAmount * 15);
        
        // Every quest adds 44 px, plus 30 for the header. With 5 quests the total is 250. In a
        // 270-high window the visible height is 180, so maxScroll is 70.
        int totalContentHeight = QuestTracker.QUEST_LINE.size() * (12 + 12 + 20) + 30;
        int visibleHeight = this.height - 60 - 25 - 5;
        double maxScroll = Math.max(0, totalContentHeight - visibleHeight);

        // When the content fits, maxScroll is 0, so the offset stays pinned at 0.
        if (this.scrollAmount < 0) this.scrollAmount = 0;
        if (this.scrollAmount > maxScroll) this.scrollAmount = maxScroll;
        
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The same key that opened the screen closes it. Other keys, including Escape, go to the
        // default Screen handling.
        if (QuestModule.QUEST_KEY.isActiveAndMatches(InputConstants.getKey(keyCode, scanCode))) {
            this.onClose();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
