package com.dornelix.money.shop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import com.dornelix.money.Game;
import com.dornelix.money.client.ShopKeyBinding;
import com.dornelix.money.item.MoneyItems;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ShopTest {

    /**
     * Gives the bills, right-clicks to open the shop, and ticks once so the screen can build its
     * buttons.
     */
    private static Game openShop(Item bill, int count) throws Exception {
        Game game = Game.start();
        game.give(bill, count);
        game.player.useItem();
        game.tick();
        return game;
    }

    private static IslandSavedData islandData(Game game) {
        // Reads the same island_data from the overworld that ShopMenu's server slot reads.
        return game.level().m_8895_().m_164861_(IslandSavedData::load, IslandSavedData::new, "island_data");
    }

    @Test
    void rightClickingABillOpensTheShop() throws Exception {
        Game game = Game.start();
        game.give(MoneyItems.BILLET_20.get(), 2);
        game.give(MoneyItems.BILLET_5.get(), 1);
        // Using a bill opens the shop on both sides at once.
        game.player.useItem();

        AbstractContainerMenu server = game.player.containerMenu;
        AbstractContainerMenu client = game.mc.f_91074_.containerMenu;
        assertInstanceOf(ShopMenu.class, server);
        assertInstanceOf(ShopMenu.class, client);
        // The server and client menus are separate objects joined only by their containerId.
        assertNotSame(server, client);
        assertEquals(server.containerId, client.containerId);
        assertInstanceOf(ShopScreen.class, game.mc.f_91080_);
        // The balance counts every bill held: 2 × 20 + 5 = 45.
        assertEquals("Your balance: 45€", game.lastChat());
    }

    @Test
    void extensionButtonsFollowTheSavedLevelThroughTheMenuSync() throws Exception {
        Game game = Game.start();
        // The level is set before opening, so the first sync already carries 2.
        islandData(game).setExtensionLevel(2);
        game.give(MoneyItems.BILLET_5.get(), 1);
        game.player.useItem();
        game.tick();

        List<Button> buttons = game.buttons();
        // With level 2, button 2 shows the first extension as bought and inactive, button 4 is the
        // next one to buy at its price, and button 5 is locked; an extension is bought below the
        // level, buyable at it and locked above it.
        assertEquals("✓ 3x3 Dirt Platform - Purchased", buttons.get(2).getMessage().getString());
        assertFalse(buttons.get(2).f_93623_);
        assertEquals("Mountain Island - 1500€", buttons.get(4).getMessage().getString());
        assertTrue(buttons.get(4).f_93623_);
        assertEquals("Village Island - Locked", buttons.get(5).getMessage().getString());
        assertFalse(buttons.get(5).f_93623_);

        // Raising the saved level while the shop is open reaches the client menu on the next tick,
        // since ShopMenu's server slot reads the saved data, and the screen then rebuilds its
        // buttons.
        islandData(game).setExtensionLevel(3);
        game.tick();
        assertEquals(3, ((ShopMenu) game.mc.f_91074_.containerMenu).getExtensionLevel());
        assertFalse(game.button("✓ Mountain Island - Purchased").f_93623_);
        assertTrue(game.button("Village Island - 4000€").f_93623_);
    }

    @Test
    void itemPagesStopAtTheFirstAndTheLast() throws Exception {
        Game game = openShop(MoneyItems.BILLET_5.get(), 1);
        game.button("Items").onPress();
        assertFalse(game.hasButton("< Previous"));
        assertTrue(game.hasButton("Wheat Seeds - 5€"));
        // Seven presses move from page 1 to page 8, the last.
        for (int page = 1; page < 8; page++) game.button("Next >").onPress();

        assertFalse(game.hasButton("Next >"));
        assertTrue(game.hasButton("< Previous"));
        // Six buttons are left on the last page, with no Next button.
        assertEquals(2 + 3 + 1, game.buttons().size());
        GuiGraphics graphics = new GuiGraphics();
        game.mc.f_91080_.render(graphics);
        // The page line is the first text drawn: page 8 of 8 for 59 items.
        assertEquals("Page 8/8 (59 items)", graphics.texts.get(0).text());
    }

    @Test
    void theBKeyAsksTheServerToOpenTheShop() throws Exception {
        Game game = Game.start();
        KeyMapping key = game.mc.f_91066_.keyMappings.stream()
                .filter(k -> k.getName().equals("key.money.open_shop")).findFirst().orElseThrow();
        assertSame(ShopKeyBinding.OPEN_SHOP, key);
        // 66 is the key code that pressKey below sends.
        assertEquals(66, key.getKeyCode());

        game.mc.pressKey(66);
        game.tick();
        assertInstanceOf(ShopMenu.class, game.player.containerMenu);
        assertInstanceOf(ShopScreen.class, game.mc.f_91080_);
        // With no bills, the balance is 0€.
        assertEquals("Your balance: 0€", game.lastChat());

        AbstractContainerMenu open = game.player.containerMenu;
        game.mc.pressKey(66);
        game.tick();
        // A second press while the shop is open keeps the same menu and sends no second message,
        // as the single message shows.
        assertSame(open, game.player.containerMenu);
        assertEquals(1, game.player.messages.size());
    }

    @Test
    void everyShopNameHasEnglishText() throws Exception {
        Game.start();
        for (ShopItem item : ShopItem.values()) {
            // A key with no English text would come back unchanged, so the test requires the text
            // to differ from the key.
            assertNotEquals(item.translationKey, Component.m_237115_(item.translationKey).getString());
        }
        for (IslandExtension ext : IslandExtension.values()) {
            assertNotEquals(ext.translationKey, Component.m_237115_(ext.translationKey).getString());
        }
    }

    @Test
    void buyingAnItemPaysAndGivesIt() throws Exception {
        Game game = openShop(MoneyItems.BILLET_5.get(), 2);
        game.button("Items").onPress();
        game.button("Wheat Seeds - 5€").onPress();
        game.tick();
        // Two fives pay the 5€ seeds with one five, leaving one five.
        assertEquals("Bought: Wheat Seeds", game.lastChat());
        assertEquals(1, game.count(Items.f_42404_));
        assertEquals(1, game.count(MoneyItems.BILLET_5.get()));

        game.button("Water Bucket x1 - 100€").onPress();
        game.tick();
        assertEquals("Not enough money: 100€ needed", game.lastChat());
        assertEquals(1, game.count(MoneyItems.BILLET_5.get()));
        // A purchase that costs more than the balance takes nothing and gives nothing.
        assertEquals(0, game.count(Items.f_42447_));

        int messages = game.player.messages.size();
        // One past the last item index; the request is ignored without a message.
        ShopNetworking.sendBuyItemRequest(ShopItem.values().length);
        game.tick();
        assertEquals(messages, game.player.messages.size());

        // With every slot taken, the bought stack is dropped.
        game.give(MoneyItems.BILLET_5.get(), 2);
        // The two new fives join the one left, making three; with the seeds' stack and 34 full
        // stacks, no slot is free. Pumpkin seeds cost two fives, one five stays, and the seeds are
        // dropped.
        game.give(Items.f_42329_, 64 * 34);
        game.button("Pumpkin Seeds - 10€").onPress();
        game.tick();
        ItemEntity dropped = (ItemEntity) game.level().entities.get(0);
        assertSame(Items.f_42577_, dropped.getItem().m_41720_());
    }

    @Test
    void extensionsAreBoughtInOrderAndBuilt() throws Exception {
        Game game = openShop(MoneyItems.BILLET_5.get(), 1);
        ServerLevel level = game.level();
        // Moves the spawn to (0, 100, 0) with angle 0, so the first builds land below it at Y 99.
        level.m_8733_(new BlockPos(0, 100, 0), 0);

        // Index 1 before index 0 is refused for order, before any money check.
        ShopNetworking.sendBuyRequest(1);
        game.tick();
        assertEquals("Extensions must be bought in order.", game.lastChat());
        ShopNetworking.sendBuyRequest(0);
        game.tick();
        assertEquals("Not enough money: 100€ needed", game.lastChat());
        // After the refused purchase, nothing is built, the level stays 0 and the five is kept.
        assertTrue(level.m_8055_(new BlockPos(0, 99, 0)).m_60795_());
        assertEquals(0, islandData(game).getExtensionLevel());
        assertEquals(1, game.count(MoneyItems.BILLET_5.get()));

        // Per extension: a block it builds, at its offset from the spawn.
        BlockPos[] built = { new BlockPos(1, 99, 1), new BlockPos(2, 99, 2), new BlockPos(0, 75, -70),
                new BlockPos(0, 65, 0).m_7918_(67, 0, -22), new BlockPos(41, 67, 57), new BlockPos(-41, 65, 57),
                new BlockPos(-68, 68, -25) };
        Block[] blocks = { Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50125_, Blocks.f_152481_, Blocks.f_50074_,
                Blocks.f_49991_, Blocks.f_50258_ };
        for (IslandExtension ext : IslandExtension.values()) {
            int i = ext.ordinal();
            // Gives exactly the price in fifties, so every one must be spent.
            game.give(MoneyItems.BILLET_50.get(), ext.price / 50);
            ShopNetworking.sendBuyRequest(i);
            game.tick();
            // Each purchase raises the level by one, from i to i + 1.
            assertEquals(i + 1, islandData(game).getExtensionLevel());
            assertSame(blocks[i], level.m_8055_(built[i]).m_60734_(), ext.name());
            assertEquals("Extension bought: " + Component.m_237115_(ext.translationKey).getString(), game.lastChat());
        }
        // The first extension's dirt is still there after all seven builds.
        assertSame(Blocks.f_50493_, level.m_8055_(new BlockPos(1, 99, 1)).m_60734_());
        // The end island's chorus plants stand on its end stone, whose top is at Y=65 there.
        assertSame(Blocks.f_50490_, level.m_8055_(new BlockPos(-72, 66, -27)).m_60734_());
        assertSame(Blocks.f_50259_, level.m_8055_(new BlockPos(-72, 65, -27)).m_60734_());
        // No fifties are left, so each price was paid exactly.
        assertEquals(0, game.count(MoneyItems.BILLET_50.get()));
        // After a purchase, no screen is open.
        assertNull(game.mc.f_91080_);
        // The builds spawned three Villagers and one EnderMan.
        assertEquals(3, level.entities.stream().filter(Villager.class::isInstance).count());
        assertEquals(1, level.entities.stream().filter(EnderMan.class::isInstance).count());

        // In another dimension the shop reads and keeps the overworld's count.
        ResourceKey<Level> nether = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether"));
        // Moves the player to the nether; the extension level still comes from the overworld's
        // data.
        game.player.level = game.mc.server.loadLevel(nether, new HashMap<>());
        game.give(MoneyItems.BILLET_50.get(), 2);
        ShopNetworking.sendBuyRequest(0);
        game.tick();
        // The level is already 7, so index 0 is refused for order and both fifties are kept.
        assertEquals("Extensions must be bought in order.", game.lastChat());
        assertEquals(2, game.count(MoneyItems.BILLET_50.get()));
        ShopOpenHandler.openShop(game.player);
        // Opening the shop from the nether still shows the overworld's level, 7.
        assertEquals(7, ((ShopMenu) game.player.containerMenu).getExtensionLevel());
    }

    @Test
    void spendPaysLargestBillsFirstWithChangeInFives() throws Exception {
        Game game = Game.start();
        Item[] bills = { MoneyItems.BILLET_50.get(), MoneyItems.BILLET_20.get(), MoneyItems.BILLET_10.get(),
                MoneyItems.BILLET_5.get() };
        for (Item bill : bills) game.give(bill, 1);
        game.give(MoneyItems.BILLET_20.get(), 1);

        // 50 + 20 + 10 + 5 + 20 = 105. The fifty covers 50 of 60; a twenty then overpays by 10,
        // which comes back as two fives: twenties 2 to 1, the ten kept, fives 1 to 3, 45 left.
        assertTrue(MoneyHelper.spend(game.player, 60));
        int[] left = { 0, 1, 1, 3 };
        for (int i = 0; i < bills.length; i++) assertEquals(left[i], game.count(bills[i]), bills[i].toString());

        // 1000 is more than the 45 held, so spend returns false and no bill is taken.
        assertFalse(MoneyHelper.spend(game.player, 1000));
        for (int i = 0; i < bills.length; i++) assertEquals(left[i], game.count(bills[i]), bills[i].toString());

        // With no room left for bills of 5, the change is dropped at the player's feet.
        game = Game.start();
        game.give(MoneyItems.BILLET_50.get(), 2);
        game.give(Items.f_42594_, 64 * 36);
        // Paying 5 uses a fifty; with no free slot, the 45 in change drops as nine separate
        // single-five entities.
        assertTrue(MoneyHelper.spend(game.player, 5));
        assertEquals(9, game.level().entities.stream()
                .filter(e -> ((ItemEntity) e).getItem().m_150930_(MoneyItems.BILLET_5.get())).count());
    }
}
