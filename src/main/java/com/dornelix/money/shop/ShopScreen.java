/*
 * Builds a two-tab shop screen whose buttons are rebuilt from scratch whenever the tab, the page
 * or the extension level changes. The Extensions tab lists every IslandExtension in enum order,
 * and each one is marked as purchased, next or locked against the current level. The Items tab
 * shows ShopItem values eight per page, with previous and next buttons. The fields page, tab and
 * totalPages are shared between rebuildButtons and the background drawing. Purchases go out
 * through ShopNetworking as enum ordinals.
 */
package com.dornelix.money.shop;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ShopScreen extends AbstractContainerScreen<ShopMenu> {

    private static final int ITEMS_PER_PAGE = 8;

    private int page = 0;
    private int totalPages;
    private int tab = 0;

    /**
     * Holds the extension level the current buttons were built from, so that m_181908_ can tell
     * when that level has changed.
     */
    private int lastExtensionLevel = -1;

    public ShopScreen(ShopMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 240;
        this.f_97727_ = 280;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.lastExtensionLevel = f_97732_.getExtensionLevel();
        rebuildButtons();
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        int currentExtensionLevel = f_97732_.getExtensionLevel();
        // Rebuilds only when the level differs from the last one used, so a purchase refreshes the
        // labels and which button is active without recreating the buttons when nothing has
        // changed.
        if (currentExtensionLevel != lastExtensionLevel) {
            lastExtensionLevel = currentExtensionLevel;
            rebuildButtons();
        }
    }

    private void rebuildButtons() {
        m_169413_();
        // Centres the panel; for example, if f_96543_ is 400, then x = (400 - 240) / 2 = 80.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // === ONGLETS ===
        Component tab0Comp = Component.m_237115_("shop.money.tab.extensions");
        if (tab == 0) {
            tab0Comp = tab0Comp.m_6881_().m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD);
        } else {
            tab0Comp = tab0Comp.m_6881_().m_130940_(ChatFormatting.GRAY);
        }
        // Switching tabs resets page to 0, so returning to Items starts on its first page even if
        // page 2 was open before.
        Button tab0 = Button.m_253074_(tab0Comp,
                btn -> { tab = 0; page = 0; rebuildButtons(); })
                .m_252987_(x + 5, y + 5, 110, 18).m_253136_();
        m_142416_(tab0);

        Component tab1Comp = Component.m_237115_("shop.money.tab.items");
        if (tab == 1) {
            tab1Comp = tab1Comp.m_6881_().m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD);
        } else {
            tab1Comp = tab1Comp.m_6881_().m_130940_(ChatFormatting.GRAY);
        }
        Button tab1 = Button.m_253074_(tab1Comp,
                btn -> { tab = 1; page = 0; rebuildButtons(); })
                .m_252987_(x + 125, y + 5, 110, 18).m_253136_();
        m_142416_(tab1);

        int btnY = y + 30;

        // === CONTENU ===
        if (tab == 0) {
            // === ONGLET EXTENSIONS ===
            totalPages = 1;
            int currentLevel = f_97732_.getExtensionLevel();

            for (IslandExtension ext : IslandExtension.values()) {
                // idx is a local copy so the click lambda can capture it; the ordinal also sets
                // the row's vertical offset of 26 pixels per entry.
                int idx = ext.ordinal();
                // Exactly one of these three flags is true for each entry. If the level is at or
                // past the number of extensions, all of them count as purchased and no button is
                // active.
                boolean purchased = idx < currentLevel;
                boolean isNext = idx == currentLevel;
                boolean locked = idx > currentLevel;

                Component islandName = Component.m_237115_(ext.translationKey);
                Component buttonText;

                if (purchased) {
                    buttonText = Component.m_237113_("✓ ").m_7220_(islandName)
                            .m_7220_(Component.m_237113_(" - "))
                            .m_7220_(Component.m_237115_("shop.money.status.purchased"));
                } else if (locked) {
                    buttonText = islandName.m_6881_()
                            .m_7220_(Component.m_237113_(" - "))
                            .m_7220_(Component.m_237115_("shop.money.status.locked"));
                } else {
                    buttonText = islandName.m_6881_()
                            .m_7220_(Component.m_237113_(" - " + ext.price + "€"));
                }

                // The server receives the ordinal, so the enum order must match on both sides.
                Button btn = Button.m_253074_(buttonText,
                        b -> ShopNetworking.sendBuyRequest(idx))
                        .m_252987_(x + 5, btnY + idx * 26, 230, 20).m_253136_();
                // Only the next extension in order can be bought
                btn.f_93623_ = isNext;
                m_142416_(btn);
            }

        } else {
            // === ONGLET ITEMS ===
            ShopItem[] items = ShopItem.values();
            // With 19 items, ceil(19 / 8.0) = 3 pages. With no items, totalPages is 0, no item
            // rows are drawn and neither navigation button appears.
            totalPages = (int) Math.ceil(items.length / (double) ITEMS_PER_PAGE);

            int start = page * ITEMS_PER_PAGE;
            // On page 2 of 19 items, start is 16 and end is min(24, 19) = 19, so only three rows
            // are shown.
            int end = Math.min(start + ITEMS_PER_PAGE, items.length);

            for (int i = start; i < end; i++) {
                ShopItem si = items[i];
                Component itemName = Component.m_237115_(si.translationKey);
                Component buttonText = itemName.m_6881_().m_7220_(Component.m_237113_(" - " + si.price + "€"));

                Button btn = Button.m_253074_(buttonText,
                        b -> ShopNetworking.sendBuyItemRequest(si.ordinal()))
                        .m_252987_(x + 5, btnY + (i - start) * 26, 230, 20).m_253136_();
                m_142416_(btn);
            }

            if (page > 0) {
                m_142416_(Button.m_253074_(Component.m_237115_("shop.money.previous"),
                        btn -> { page--; rebuildButtons(); })
                        .m_252987_(x + 5, y + f_97727_ - 28, 110, 20).m_253136_());
            }
            // This is false on the last page, so page can never go past totalPages - 1.
            if (page < totalPages - 1) {
                m_142416_(Button.m_253074_(Component.m_237115_("shop.money.next"),
                        btn -> { page++; rebuildButtons(); })
                        .m_252987_(x + 125, y + f_97727_ - 28, 110, 20).m_253136_());
            }
        }
    }

    /**
     * The body is empty, so this hook draws nothing; the page label is drawn with the background
     * instead.
     */
    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {}

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        graphics.m_280509_(x, y, x + f_97726_, y + f_97727_, 0xDD111111);
        // The darker band covers the top 26 pixels, behind the tab buttons, which span y+5 to
        // y+23.
        graphics.m_280509_(x, y, x + f_97726_, y + 26, 0xDD222222);

        if (tab == 1) {
            // The label shows a 1-based page number, then totalPages as last set by
            // rebuildButtons, then the total item count.
            Component pageText = Component.m_237110_("shop.money.page", page + 1, totalPages, ShopItem.values().length);
            graphics.m_280614_(f_96547_, pageText, x + 5, y + f_97727_ - 10, 0xAAAAAA, false);
        }
    }
}
