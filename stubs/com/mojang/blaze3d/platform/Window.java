// Stand-in for Mojang's Window: an 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() { return 427; }

    public int m_85446_() { return 240; }
}
