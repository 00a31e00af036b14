package com.dornelix.money.client;

import com.dornelix.money.item.MoneyItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Affiche l'argent du joueur dans le HUD en bas a gauche.
 * Compte les items billets dans l'inventaire et calcule la valeur totale.
 */
@Mod.EventBusSubscriber(modid = "money", value = Dist.CLIENT)
public class MoneyHud {

    /**
     * Filled on first use rather than at class load, because the registry entries cannot be read
     * until item registration has run.
     */
    private static Map<Item, Integer> BILL_VALUES = null;

    /**
     * Maps each bill item to its face value. Items that are not keys here count as zero in the HUD
     * total.
     */
    private static Map<Item, Integer> getBillValues() {
        if (BILL_VALUES == null) {
            BILL_VALUES = new HashMap<>();
            BILL_VALUES.put(MoneyItems.BILLET_5.get(), 5);
            BILL_VALUES.put(MoneyItems.BILLET_10.get(), 10);
            BILL_VALUES.put(MoneyItems.BILLET_20.get(), 20);
            BILL_VALUES.put(MoneyItems.BILLET_50.get(), 50);
        }
        return BILL_VALUES;
    }

    @SubscribeEvent
    public static void onRenderHud(RenderGuiOverlayEvent.Post event) {
        // Draws once per frame, after the hotbar overlay only. Without this check the text would
        // be drawn again after every overlay.
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // Nothing is drawn before a player exists, or while the GUI is hidden.
        if (player == null || mc.f_91066_.f_92062_) return;

        // Compter l'argent total
        int total = 0;
        Map<Item, Integer> values = getBillValues();
        // Every slot in this inventory list is scanned. Slots that hold no bill have no entry in
        // the map and are skipped.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            Integer value = values.get(stack.m_41720_());
            if (value != null) {
                // Each stack adds its face value times its count. For example, three 20 bills plus
                // one 50 bill give 3*20 + 1*50 = 110.
                total += value * stack.m_41613_();
            }
        }

        GuiGraphics graphics = event.getGuiGraphics();
        // The y position is measured from this height so the text stays at a fixed distance from
        // the bottom edge.
        int screenHeight = mc.m_91268_().m_85446_();

        // The section-sign code at the start of the string sets the text color. The money bag
        // before the number and the euro sign after it are both part of the measured width.
        String text = "\u00a76\uD83D\uDCB0 " + total + "\u20AC"; // \u00a76 = couleur or
        int x = 5;
        // 60 pixels up from the bottom, so the text sits above the hotbar area at any screen
        // height.
        int y = screenHeight - 60; // Au-dessus de la hotbar

        // Fond semi-transparent
        graphics.m_280509_(x - 2, y - 2, x + mc.f_91062_.m_92895_(text) + 4, y + 10, 0x88000000);
        // The backing box drawn just before this spans the text width plus 2 pixels on the left
        // and 4 on the right, and 12 pixels in height.
        graphics.m_280056_(mc.f_91062_, text, x, y, 0xFFFFFF, false);
    }
}
