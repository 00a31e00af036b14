/*
 * Entry point that wires the mod into Forge. The constructor hands each deferred register (items,
 * blocks, block items, block entity types, shop menu types, creative tabs) to the mod event bus,
 * sets up shop networking and registers the instance on the game event bus. The creative tab lists
 * the mod's notes and its block item. On the client only, a nested subscriber binds the shop menu
 * type to its screen during client setup.
 */
package com.dornelix.money;

import com.mojang.logging.LogUtils;
import com.dornelix.money.block.MoneyBlocks;
import com.dornelix.money.item.MoneyItems;
import com.dornelix.money.shop.ShopMenu;
import com.dornelix.money.shop.ShopNetworking;
import com.dornelix.money.shop.ShopScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(Money.MODID)

public class Money {
  public static final String MODID = "money";
  private static final Logger LOGGER = LogUtils.getLogger();


  public Money() {
      // Every register must be given this bus during construction, before Forge fires its registry
      // events; registering later would leave its entries absent.
      IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

      MoneyItems.ITEMS.register(modEventBus);
      MoneyBlocks.BLOCKS.register(modEventBus);
      MoneyBlocks.BLOCK_ITEMS.register(modEventBus);
      MoneyBlocks.BLOCK_ENTITIES.register(modEventBus);
      ShopMenu.MENUS.register(modEventBus);  // регистрируем меню магазина
      // CREATIVE_MODE_TABS is declared below the constructor but is a static field, so it is
      // already initialised when the constructor runs.
      CREATIVE_MODE_TABS.register(modEventBus);

      ShopNetworking.register();  // регистрируем сеть сразу при инициализации мода

      MinecraftForge.EVENT_BUS.register(this);
  }


  public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
          DeferredRegister.create(Registries.f_279569_, MODID);

  
    /**
     * The builder lambda runs only when the tab registry fires, so the item suppliers it calls are
     * resolved after items exist; the icon is a fresh stack of BILLET_50 and the tab label comes
     * from the itemGroup.money translation key.
     */
    public static final RegistryObject<CreativeModeTab>  MONEY_TAB = CREATIVE_MODE_TABS.register("money_tab",
() -> CreativeModeTab.builder()
                .withTabsBefore(CreativeModeTabs.f_256797_)
                .m_257941_(Component.m_237115_("itemGroup.money"))
                .m_257737_(() -> MoneyItems.BILLET_50.get().m_7968_())
                .m_257501_((parameters, output) -> {
                        output.m_246326_(MoneyItems.BILLET_5.get());
                        output.m_246326_(MoneyItems.BILLET_10.get());
                        output.m_246326_(MoneyItems.BILLET_20.get());
                        output.m_246326_(MoneyItems.BILLET_50.get());
                        output.m_246326_(MoneyBlocks.ONE_MONEY_BLOCK_ITEM.get());
                })
                .m_257652_()
);

  /**
   * Limiting this subscriber to the client and the mod bus keeps ShopScreen, a client-only screen
   * class, from being loaded on a dedicated server.
   */
  @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
  public static class ClientModEvents {

      @SubscribeEvent
      public static void onClientSetup(FMLClientSetupEvent event) {

          // регистрируем ScreenConstructor для экрана магазина
          MenuScreens.m_96206_(ShopMenu.SHOP_MENU.get(), (menu, inventory, title) ->
                  new ShopScreen(menu, inventory, title));
      }
  }

}
