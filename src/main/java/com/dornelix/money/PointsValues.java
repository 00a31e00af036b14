/*
 * Holds two fixed lookup tables, one from block to points earned on mining and one from item to
 * points paid for each item sold, and PointsHandler queries both. Each table is built on its first
 * lookup. Anything absent from a table is worth 0, which the handlers treat as no reward.
 */
package com.dornelix.money;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class PointsValues {

    /**
     * Stays null until the first getMineValue call fills it through initMine.
     */
    private static Map<Block, Integer> MINE_VALUES;
    /**
     * Stays null until the first getSellValue call fills it through initSell.
     */
    private static Map<Item,  Integer> SELL_VALUES;

    public static int getMineValue(Block block) {
        // Only the first call builds the table; later calls reuse the same map.
        if (MINE_VALUES == null) initMine();
        // Any block not put in by initMine yields the default 0.
        return MINE_VALUES.getOrDefault(block, 0);
    }

    public static int getSellValue(Item item) {
        // Only the first call builds the table; later calls reuse the same map.
        if (SELL_VALUES == null) initSell();
        // Any item not put in by initSell yields the default 0, so PointsHandler leaves the click
        // alone.
        return SELL_VALUES.getOrDefault(item, 0);
    }

    private static void initMine() {
        // Lists 28 blocks, each worth 1 to 50 points. Every value is positive, so each listed
        // block passes the handler's pts <= 0 check. For example, breaking a block listed at 10
        // adds 10 points. A repeated key would keep only its last value.
        MINE_VALUES = new HashMap<>();
        MINE_VALUES.put(Blocks.f_50069_,         1);
        MINE_VALUES.put(Blocks.f_50652_,         1);
        MINE_VALUES.put(Blocks.f_50493_,         1);
        MINE_VALUES.put(Blocks.f_50440_,         1);
        MINE_VALUES.put(Blocks.f_49992_,         1);
        MINE_VALUES.put(Blocks.f_49994_,         1);
        MINE_VALUES.put(Blocks.f_49999_,         1);
        MINE_VALUES.put(Blocks.f_50001_,         1);
        MINE_VALUES.put(Blocks.f_50000_,         1);
        MINE_VALUES.put(Blocks.f_50002_,         1);
        MINE_VALUES.put(Blocks.f_50003_,         1);
        MINE_VALUES.put(Blocks.f_49997_,         2);
        MINE_VALUES.put(Blocks.f_152469_,        2);
        MINE_VALUES.put(Blocks.f_152505_,        5);
        MINE_VALUES.put(Blocks.f_152506_,        5);
        MINE_VALUES.put(Blocks.f_49996_,         5);
        MINE_VALUES.put(Blocks.f_152468_,        5);
        MINE_VALUES.put(Blocks.f_49995_,        10);
        MINE_VALUES.put(Blocks.f_152467_,       10);
        MINE_VALUES.put(Blocks.f_50173_,         8);
        MINE_VALUES.put(Blocks.f_152473_,        8);
        MINE_VALUES.put(Blocks.f_50059_,         8);
        MINE_VALUES.put(Blocks.f_152472_,        8);
        MINE_VALUES.put(Blocks.f_50089_,        20);
        MINE_VALUES.put(Blocks.f_152474_,      20);
        MINE_VALUES.put(Blocks.f_50264_,        20);
        MINE_VALUES.put(Blocks.f_152479_,      20);
        MINE_VALUES.put(Blocks.f_50722_,        50);
    }

    private static void initSell() {
        // Lists 28 items priced at 1 to 100 points each. PointsHandler multiplies this price by a
        // count read from the held stack, so 64 of a 2-point item pay 128. A repeated key would
        // keep only its last price.
        SELL_VALUES = new HashMap<>();
        SELL_VALUES.put(Items.f_42594_,          2);
        SELL_VALUES.put(Items.f_41905_,          2);
        SELL_VALUES.put(Items.f_42329_,          1);
        SELL_VALUES.put(Items.f_41830_,          1);
        SELL_VALUES.put(Items.f_41832_,          1);
        SELL_VALUES.put(Items.f_41837_,          2);
        SELL_VALUES.put(Items.f_41839_,          2);
        SELL_VALUES.put(Items.f_41838_,          2);
        SELL_VALUES.put(Items.f_41840_,          2);
        SELL_VALUES.put(Items.f_41841_,          2);
        SELL_VALUES.put(Items.f_42413_,          4);
        SELL_VALUES.put(Items.f_151051_,         8);
        SELL_VALUES.put(Items.f_151050_,         8);
        SELL_VALUES.put(Items.f_151053_,        15);
        SELL_VALUES.put(Items.f_42451_,         10);
        SELL_VALUES.put(Items.f_42534_,         10);
        SELL_VALUES.put(Items.f_42415_,         40);
        SELL_VALUES.put(Items.f_42616_,       40);
        SELL_VALUES.put(Items.f_42792_,        100);
        SELL_VALUES.put(Items.f_42419_,       80);
        SELL_VALUES.put(Items.f_42405_,       3);
        SELL_VALUES.put(Items.f_42410_,       3);
        SELL_VALUES.put(Items.f_42500_,       3);
        SELL_VALUES.put(Items.f_42401_,       3);
        SELL_VALUES.put(Items.f_42402_,       3);
        SELL_VALUES.put(Items.f_42454_,      5);
        SELL_VALUES.put(Items.f_42585_,      20);
        SELL_VALUES.put(Items.f_42584_,      15);
    }
}
