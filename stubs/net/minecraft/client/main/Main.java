// Stand-in for Minecraft's client entry point: the stand-in game, played one command a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike the game's entry point, which parses launch options and opens the client window, this
     * runs text commands from standard input. After each command the server ticks once and then
     * the client, where the game ticks both on a timer.
     */
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = Minecraft.start();
        System.out.println("World loaded; player at spawn " + minecraft.server.m_129783_().m_220360_());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                run(minecraft, line.split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Bad argument: " + line);
            }
            minecraft.server.tick();
            minecraft.tick();
        }
    }

    private static void run(Minecraft minecraft, String[] words) {
        ServerPlayer player = minecraft.server.player;
        ServerLevel level = player.m_284548_();
        Inventory inventory = player.m_150109_();
        Screen screen = minecraft.f_91080_;
        switch (words[0]) {
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(words[1]));
                if (item == null) throw new IllegalArgumentException();
                ItemStack stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
                System.out.println("Gave " + stack);
                if (!player.m_36356_(stack)) System.out.println("Dropped " + player.m_36176_(stack, false));
            }
            case "select" -> {
                int slot = Integer.parseInt(words[1]);
                if (slot < 0 || slot > 8) throw new IllegalArgumentException();
                // Both copies of the slot are set at once, where in the game the client sends its
                // choice to the server in a packet.
                inventory.selected = minecraft.f_91074_.m_150109_().selected = slot;
                System.out.println("Holding " + inventory.getSelected());
            }
            case "sneak" -> {
                if (!words[1].equals("on") && !words[1].equals("off")) throw new IllegalArgumentException();
                player.setShiftKeyDown(words[1].equals("on"));
                // As with the slot, the client's flag is copied directly rather than synced.
                minecraft.f_91074_.setShiftKeyDown(player.m_6144_());
            }
            case "inv" -> {
                for (int i = 0; i < inventory.f_35974_.size(); i++) {
                    if (!inventory.f_35974_.get(i).isEmpty()) System.out.println("slot " + i + ": " + inventory.f_35974_.get(i));
                }
            }
            case "break" -> {
                BlockPos pos = pos(words);
                String before = level.m_8055_(pos).toString();
                System.out.println(player.breakBlock(pos) ? "Broke " + before : "Break cancelled: " + before + " stays");
            }
            case "place" -> {
                BlockPos pos = pos(words);
                System.out.println(player.placeBlock(pos) ? "Placed " + level.m_8055_(pos) : "Not holding a block item");
            }
            case "use" -> player.useItem();
            case "key" -> {
                String key = words[1];
                minecraft.pressKey(key.length() == 1 && Character.isLetter(key.charAt(0))
                        ? Character.toUpperCase(key.charAt(0)) : Integer.parseInt(key));
            }
            case "click" -> {
                if (screen == null) {
                    System.out.println("No screen open");
                    return;
                }
                Button button = (Button) screen.renderables.get(Integer.parseInt(words[1]));
                if (!button.f_93623_) System.out.println("Button is inactive");
                button.onPress();
            }
            case "close" -> {
                if (screen == null) System.out.println("No screen open");
                else player.m_6915_();
            }
            case "show" -> show(minecraft);
            case "block" -> {
                BlockPos pos = pos(words);
                BlockEntity entity = level.m_7702_(pos);
                System.out.println(level.m_8055_(pos) + (entity == null ? "" : " " + entity.saveWithoutMetadata()));
            }
            case "spawn" -> System.out.println("Spawn " + level.m_220360_());
            case "entities" -> level.entities.forEach(System.out::println);
            case "tab" -> {
                Registry<CreativeModeTab> tabs = Registry.of(Registries.f_279569_);
                for (ResourceLocation id : tabs.keySet()) {
                    CreativeModeTab tab = tabs.get(id);
                    System.out.println(id + ": " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem()
                            + ", entries " + tab.getDisplayItems());
                }
            }
            case "data" -> {
                level.m_8895_().save();
                Object saved = level.m_8895_().saved.get(words[1]);
                System.out.println(saved == null ? "No saved data " + words[1] : words[1] + " " + saved);
            }
            case "reload" -> {
                minecraft.server.reload();
                System.out.println("World saved and reloaded");
            }
            default -> System.out.println("Unknown command: " + words[0]);
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** One frame: the HUD, then the open screen with its numbered buttons and its drawn text. */
    private static void show(Minecraft minecraft) {
        minecraft.renderHud().texts.forEach(text -> System.out.println("HUD: " + text.text()));
        Screen screen = minecraft.f_91080_;
        if (screen == null) return;
        System.out.println("Screen: " + screen.getTitle().getString());
        for (int i = 0; i < screen.renderables.size(); i++) {
            System.out.println("  [" + i + "] " + screen.renderables.get(i).getMessage().getString()
                    + (screen.renderables.get(i).f_93623_ ? "" : " (inactive)"));
        }
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics);
        graphics.texts.forEach(text -> System.out.println("  text: " + text.text()));
    }
}
