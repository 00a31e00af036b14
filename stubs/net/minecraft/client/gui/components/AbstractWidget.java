// Stand-in for Minecraft's AbstractWidget: a box with a message, which can be made inactive.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public boolean f_93623_ = true;
    private final int x, y, width, height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }

    public void render(GuiGraphics graphics) {
        // Draws only a box, darker when inactive, without the message text Minecraft's widgets
        // render.
        graphics.m_280509_(x, y, x + width, y + height, f_93623_ ? 0xFF555555 : 0xFF222222);
    }
}
