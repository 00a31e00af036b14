/*
 * Opens the shop screen for a server player and reports their balance in chat, reached from a
 * main-hand right-click with any of the four bills or from OpenShopPacket. The class annotation
 * registers the right-click listener on the event bus.
 */
package com.dornelix.money.shop;

import com.dornelix.money.item.MoneyItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(modid = "money")
public class ShopOpenHandler {

    private static boolean isBill(Item item) {
        return item == MoneyItems.BILLET_5.get()
                || item == MoneyItems.BILLET_10.get()
                || item == MoneyItems.BILLET_20.get()
                || item == MoneyItems.BILLET_50.get();
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Only main-hand clicks count, so a bill held in the off hand opens nothing.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!isBill(event.getItemStack().m_41720_())) return;

        // Only a server player opens the menu and cancels the event; on the client side the event
        // is left alone.
        if (event.getEntity() instanceof ServerPlayer player) {
            openShop(player);
            event.setCanceled(true);
        }
    }

    /**
     * Opens the shop for the player; both a bill's right-click and the B key's request land here.
     */
    public static void openShop(ServerPlayer player) {
        // The balance is counted before the screen opens and sent as chat after it.
        int money = MoneyHelper.getTotalMoney(player);
        NetworkHooks.openScreen(player, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237115_("container.money.shop_menu");
            }
            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
                // Each opening builds a fresh ShopMenu with the id it is given.
                return new ShopMenu(id, inv);
            }
        });
        player.m_213846_(Component.m_237110_("shop.money.message.balance", money)
                .m_130940_(ChatFormatting.YELLOW));
    }
}
