package com.dornelix.money;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Starts the stand-in game for a test and plays the player's part. */
public final class Game {
    public final Minecraft mc;
    public final ServerPlayer player;

    private Game(Minecraft mc) {
        this.mc = mc;
        this.player = mc.server.player;
    }

    public static Game start() throws Exception {
        return new Game(Minecraft.start());
    }

    public ServerLevel level() {
        return mc.server.m_129783_();
    }

    public void give(Item item, int count) {
        player.m_36356_(new ItemStack(item, count));
    }

    public int count(Item item) {
        // Sums the sizes of every matching stack in the f_35974_ list, so a bill split over
        // several slots counts as one total.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    /** One server tick, then one client tick, as the game runs after each action. */
    public void tick() {
        mc.server.tick();
        mc.tick();
    }

    public String lastChat() {
        // Reads the newest message; with none yet, get(-1) throws.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    public List<Button> buttons() {
        // Casts every renderable of the open screen, so this throws if no screen is open or if any
        // renderable is not a Button.
        return mc.f_91080_.renderables.stream().map(Button.class::cast).toList();
    }

    public Button button(String text) {
        return buttons().stream().filter(b -> b.getMessage().getString().equals(text)).findFirst().orElseThrow();
    }

    public boolean hasButton(String text) {
        return buttons().stream().anyMatch(b -> b.getMessage().getString().equals(text));
    }
}
