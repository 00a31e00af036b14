// Stand-in for Minecraft's GuiGraphics: records what is drawn instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {}

    public final List<int[]> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();

    /**
     * Records the rectangle instead of filling it as GuiGraphics does.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] { x1, y1, x2, y2, color });
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }
}
