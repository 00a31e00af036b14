/*
 * Checks that starting the game registers the four bills, the one money block with its item and
 * block entity, the shop menu type and the Money creative tab, and that the shop menu type opens a
 * ShopScreen.
 */
package com.dornelix.money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import com.dornelix.money.block.MoneyBlocks;
import com.dornelix.money.block.OneMoneyBlock;
import com.dornelix.money.item.MoneyItems;
import com.dornelix.money.shop.ShopMenu;
import com.dornelix.money.shop.ShopScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadingTest {

    @Test
    void modLoadsAsTheGameLoadsIt() throws Exception {
        Game game = Game.start();
        for (String bill : List.of("billet_5", "billet_10", "billet_20", "billet_50")) {
            // The bill id is passed as the message, so a failure names the missing bill.
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("money", bill)), bill);
        }
        ResourceLocation block = new ResourceLocation("money", "one_money_block");
        // The block, its item and its block entity type all share the id one_money_block, so one
        // ResourceLocation serves all three lookups.
        assertInstanceOf(OneMoneyBlock.class, ForgeRegistries.BLOCKS.getValue(block));
        assertSame(MoneyBlocks.ONE_MONEY_BLOCK_ITEM.get(), ForgeRegistries.ITEMS.getValue(block));
        assertSame(MoneyBlocks.ONE_MONEY_BLOCK_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(block));
        assertSame(ShopMenu.SHOP_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("money", "shop_menu")));

        // Looks the tab up in the creative tab registry by id, not through a mod field, so a tab
        // registered under another name fails here.
        CreativeModeTab tab = Registry.of(Registries.f_279569_).get(new ResourceLocation("money", "money_tab"));
        assertEquals("Money", tab.getDisplayName().getString());
        assertSame(MoneyItems.BILLET_50.get(), tab.getIconItem().m_41720_());
        // List equality also fixes the order: the bills from smallest to largest, then the block
        // item last.
        assertEquals(List.of(MoneyItems.BILLET_5.get(), MoneyItems.BILLET_10.get(), MoneyItems.BILLET_20.get(),
                MoneyItems.BILLET_50.get(), MoneyBlocks.ONE_MONEY_BLOCK_ITEM.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());

        var inventory = game.mc.f_91074_.m_150109_();
        // Builds the menu through the registered type's factory, the same path a menu opened from
        // the network takes.
        ShopMenu menu = ShopMenu.SHOP_MENU.get().create(1, inventory);
        // The title is left empty because only the screen's class is checked, which proves that
        // the menu type is bound to ShopScreen.
        assertInstanceOf(ShopScreen.class, MenuScreens.create(ShopMenu.SHOP_MENU.get(), menu, inventory, Component.m_237113_("")));
    }
}
