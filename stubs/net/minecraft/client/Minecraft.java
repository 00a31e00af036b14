// Stand-in for Minecraft's Minecraft: the client, with its integrated server, its player and the open screen.
package net.minecraft.client;

import java.util.HashMap;

import javax.annotation.Nullable;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    @Nullable
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final Window window = new Window();
    public MinecraftServer server;

    public static Minecraft m_91087_() { return instance; }

    public Window m_91268_() { return window; }

    /** Loads the mod on the first call, then starts a new world with one player at its spawn. */
    public static Minecraft start() throws Exception {
        if (instance == null) {
            instance = new Minecraft();
            ModLoader.load(instance.f_91066_);
        }
        instance.f_91080_ = null;
        instance.server = new MinecraftServer();
        ServerLevel overworld = instance.server.start(new HashMap<>());
        instance.server.player = new ServerPlayer(overworld);
        instance.f_91074_ = new LocalPlayer(instance.server.player);
        return instance;
    }

    public void setScreen(@Nullable Screen screen) {
        f_91080_ = screen;
        // Only init runs here; Minecraft's setScreen also calls removed on the screen it replaces.
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.m_85446_());
    }

    /**
     * Ticks only the open screen, unlike Minecraft's client tick, which also ticks the level, the
     * player and input.
     */
    public void tick() {
        if (f_91080_ != null) f_91080_.tick();
    }

    /** Draws the HUD overlays of one frame, posting each one's Post event. */
    public GuiGraphics renderHud() {
        GuiGraphics graphics = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(overlay.type(), graphics));
        }
        return graphics;
    }

    public void pressKey(int keyCode) {
        KeyMapping.click(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode));
    }
}
