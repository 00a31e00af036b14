package com.dornelix.money.shop;

import com.dornelix.money.Money;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The shop's menu. It holds no item slots, only the island extension level that the screen shows.
 */
public class ShopMenu extends AbstractContainerMenu {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, Money.MODID);

    /**
     * The buffer is ignored, so the client menu opens with no data of its own and learns the level
     * only through the data slot sync.
     */
    public static final RegistryObject<MenuType<ShopMenu>> SHOP_MENU =
            MENUS.register("shop_menu", () -> IForgeMenuType.create((id, inv, buf) -> new ShopMenu(id, inv)));

    private final DataSlot extensionLevel;

    /**
     * On the server the slot reads the overworld's saved level that BuyExtPacket raises; on the
     * client it is a plain slot that the menu sync fills.
     */
    public ShopMenu(int id, Inventory inv) {
        // SHOP_MENU.get() needs MENUS registered first, so a menu cannot be built before
        // registration.
        super(SHOP_MENU.get(), id);
        // Only a server player reaches the saved data; any other player gets a plain slot that
        // stays at its initial value until synced.
        if (inv.f_35978_ instanceof ServerPlayer player) {
            // The name must match what the shop tests read, since a different name would give a
            // separate record.
            IslandSavedData data = player.m_284548_().m_7654_().m_129783_().m_8895_()
                    .m_164861_(IslandSavedData::load, IslandSavedData::new, "island_data");
            // The getter reads the saved level on every call, so a purchase shows on the next sync
            // without reopening the menu.
            extensionLevel = new DataSlot() {
                @Override
                public int m_6501_() { return data.getExtensionLevel(); }

                // The level only changes through a purchase, never through the menu.
                @Override
                public void m_6422_(int value) { }
            };
        } else {
            extensionLevel = DataSlot.m_39401_();
        }
        // Registering the slot is what lets the menu sync copy the server value to the client
        // slot.
        m_38895_(extensionLevel);
    }

    public int getExtensionLevel() {
        return extensionLevel.m_6501_();
    }

    /**
     * Always open, as the shop is tied to no block or distance.
     */
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    // No slots, so there is nothing to move.
    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}
