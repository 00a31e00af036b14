// Stand-in for Forge's NetworkHooks: opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        // Forge opens the client side by packet; here it happens in this call.
        int id = nextId = nextId % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.containerMenu = menu;
        // The client builds its own copy through the menu type, then the screen bound to that type.
        Minecraft minecraft = Minecraft.m_91087_();
        Inventory clientInventory = minecraft.f_91074_.m_150109_();
        AbstractContainerMenu clientMenu = menu.getType().create(id, clientInventory);
        menu.remote = clientMenu;
        minecraft.f_91074_.containerMenu = clientMenu;
        minecraft.setScreen(MenuScreens.create(menu.getType(), clientMenu, clientInventory, provider.m_5446_()));
    }
}
