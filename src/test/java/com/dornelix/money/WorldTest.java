/*
 * Checks the mod's world behavior, each test in a fresh game: the one block and the skyblock
 * island placed once at world creation, the one money block's bills by phase, points for mining
 * and for sneaking sales, and the HUD money total. Saved data is read back from the overworld's
 * data storage under the mod's names, and server.reload is used to show that state survives a save
 * and load and that world generation does not run again.
 */
package com.dornelix.money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dornelix.money.block.MoneyBlocks;
import com.dornelix.money.block.OneMoneyBlockEntity;
import com.dornelix.money.item.MoneyItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class WorldTest {

    private static Block block(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /**
     * Reads or creates the skyblock_points data and returns the points stored for this player's
     * m_20148_ key.
     */
    private static int points(Game game) {
        return game.level().m_8895_().m_164861_(PointsSavedData::load, PointsSavedData::new, "skyblock_points")
                .getPoints(game.player.m_20148_());
    }

    @Test
    void oneBlockIsPlacedOnceInTheOverworld() throws Exception {
        Game game = Game.start();
        // A world whose island is already built, so only the one block handler acts.
        CompoundTag built = new CompoundTag();
        built.m_128379_("generated", true);
        Map<String, CompoundTag> saved = new HashMap<>(Map.of("skyblock_island", built));
        // Restarts the server on a saved-data map that already holds the island's tag.
        ServerLevel level = game.mc.server.start(saved);
        BlockPos pos = new BlockPos(0, 64, 0);
        assertSame(MoneyBlocks.ONE_MONEY_BLOCK.get(), level.m_8055_(pos).m_60734_());
        // The spawn sits one block above the one block, at Y 65.
        assertEquals(new BlockPos(0, 65, 0), level.m_220360_());

        // Turns the one block into air and reloads; if world creation ran again, the block would
        // come back.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        game.mc.server.reload();
        assertTrue(game.level().m_8055_(pos).m_60795_());

        ResourceKey<Level> nether = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("the_nether"));
        // The nether, loaded with no saved data, has no block at the same position, so only the
        // overworld gets it.
        assertTrue(game.mc.server.loadLevel(nether, new HashMap<>()).m_8055_(pos).m_60795_());
    }

    @Test
    void skyblockIslandIsBuiltOnce() throws Exception {
        Game game = Game.start();
        ServerLevel level = game.level();
        // With the full island built, the spawn is at Y 66, one higher than in the test above,
        // where only the one block exists.
        assertEquals(new BlockPos(0, 66, 0), level.m_220360_());
        // At 20 blocks out: grass, two dirt, one stone, then air below.
        int top = 80;
        while (level.m_8055_(new BlockPos(20, top, 0)).m_60795_()) top--;
        // Picks up the grass, dirt, dirt, stone, air column, read from the top block found by
        // scanning down from Y 80.
        assertEquals(List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50493_, Blocks.f_50069_, Blocks.f_50016_),
                List.of(block(level, 20, top, 0), block(level, 20, top - 1, 0), block(level, 20, top - 2, 0),
                        block(level, 20, top - 3, 0), block(level, 20, top - 4, 0)));
        // At 33 blocks out, every block from Y 50 to 79 is air, so the island ends before there
        // along this row.
        for (int y = 50; y < 80; y++) assertTrue(level.m_8055_(new BlockPos(33, y, 0)).m_60795_());
        // Each listed x, z position must hold exactly five f_49999_ blocks between Y 50 and 79.
        for (int[] tree : new int[][] { { 0, 0 }, { 10, 8 }, { -12, -6 }, { 8, -10 } }) {
            int logs = 0;
            for (int y = 50; y < 80; y++) logs += block(level, tree[0], y, tree[1]) == Blocks.f_49999_ ? 1 : 0;
            assertEquals(5, logs);
        }
        // The lake lies on the surface (Y=65 there), open to the sky even where the ground is higher.
        assertSame(Blocks.f_49990_, block(level, 15, 65, 5));
        // Dirt under the water at (15, 65, 5) shows the lake sits in the ground.
        assertSame(Blocks.f_50493_, block(level, 15, 64, 5));
        assertSame(Blocks.f_49990_, block(level, 13, 65, 5));
        assertTrue(level.m_8055_(new BlockPos(13, 66, 5)).m_60795_());

        // Removes the top grass and reloads; the hole stays and the spawn stays at Y 66, so
        // neither the island nor the spawn is set again.
        level.m_7731_(new BlockPos(20, top, 0), Blocks.f_50016_.m_49966_(), 3);
        game.mc.server.reload();
        assertTrue(game.level().m_8055_(new BlockPos(20, top, 0)).m_60795_());
        assertEquals(new BlockPos(0, 66, 0), game.level().m_220360_());
    }

    @Test
    void oneMoneyBlockPaysBillsByPhaseAndKeepsItsCount() throws Exception {
        Game game = Game.start();
        BlockPos pos = new BlockPos(5, 70, 5);
        game.give(MoneyBlocks.ONE_MONEY_BLOCK_ITEM.get(), 1);
        assertTrue(game.player.placeBlock(pos));
        // Every hit returns false, so the block is never removed; 201 hits cover the whole first
        // phase plus one.
        for (int hit = 0; hit < 201; hit++) assertFalse(game.player.breakBlock(pos));
        // The first phase pays 200 fives; the 201st hit is the first of phase 1 and pays a ten.
        assertEquals(200, game.count(MoneyItems.BILLET_5.get()));
        assertEquals(1, game.count(MoneyItems.BILLET_10.get()));

        game.mc.server.reload();
        OneMoneyBlockEntity entity = (OneMoneyBlockEntity) game.level().m_7702_(pos);
        // The saved tag keeps the hits within the current phase, 1, and the phase, so the count
        // goes on after a reload.
        assertEquals("{breakCount=1, phase=1}", entity.saveWithoutMetadata().toString());
        // 399 more hits: 199 finish phase 1 at 200 tens, then 200 pay twenties.
        for (int hit = 0; hit < 399; hit++) game.player.breakBlock(pos);
        assertEquals(200, game.count(MoneyItems.BILLET_10.get()));
        assertEquals(200, game.count(MoneyItems.BILLET_20.get()));
        // The next hit starts the fifties.
        game.player.breakBlock(pos);
        assertEquals(1, game.count(MoneyItems.BILLET_50.get()));

        // The 63 fifties join the one already held into a full stack, and the 2304 f_42329_ fill
        // the other slots, so the next bill has no room.
        game.give(MoneyItems.BILLET_50.get(), 63);
        game.give(Items.f_42329_, 64 * 36);
        game.player.breakBlock(pos);
        // With no room, the fifty is dropped as an item entity, the level's first, and the block
        // still stands.
        ItemEntity dropped = (ItemEntity) game.level().entities.get(0);
        assertSame(MoneyItems.BILLET_50.get(), dropped.getItem().m_41720_());
        assertSame(MoneyBlocks.ONE_MONEY_BLOCK.get(), game.level().m_8055_(pos).m_60734_());
    }

    @Test
    void miningAddsTheBlocksPoints() throws Exception {
        Game game = Game.start();
        BlockPos ore = new BlockPos(3, 90, 3);
        BlockPos leaves = new BlockPos(4, 90, 4);
        game.level().m_7731_(ore, Blocks.f_50089_.m_49966_(), 3);
        game.level().m_7731_(leaves, Blocks.f_50050_.m_49966_(), 3);
        assertTrue(game.player.breakBlock(ore));
        assertTrue(game.player.breakBlock(leaves));
        // Breaking both blocks returns true and adds 20 points in all.
        assertEquals(20, points(game));

        game.mc.server.reload();
        // The same 20 after a reload shows the points are stored, not held in memory.
        assertEquals(20, points(game));
    }

    @Test
    void sellingTakesASneakingRightClickOnAnItemOfValue() throws Exception {
        Game game = Game.start();
        game.give(Items.f_42594_, 16);
        // Without sneaking, use sells nothing: the 16 items and 0 points stay.
        game.player.useItem();
        assertEquals(16, game.count(Items.f_42594_));
        assertEquals(0, points(game));

        game.player.setShiftKeyDown(true);
        game.player.useItem();
        assertEquals(0, game.count(Items.f_42594_));
        // Sneaking sells the whole stack: 16 items for 32 points, 2 each.
        assertEquals(32, points(game));
        // The message holds the translation key, not its English text.
        assertEquals("§a+32 pts §7(16x block.minecraft.cobblestone)", game.lastChat());

        // An item with no value is kept even while sneaking, and the points stay at 32.
        game.give(Items.f_42000_, 1);
        game.player.useItem();
        assertEquals(1, game.count(Items.f_42000_));
        assertEquals(32, points(game));
    }

    @Test
    void hudShowsTheBillsTotalAfterTheHotbarOnly() throws Exception {
        Game game = Game.start();
        game.give(MoneyItems.BILLET_20.get(), 3);
        game.give(MoneyItems.BILLET_50.get(), 1);
        // Three twenties and a fifty make 3 × 20 + 50 = 110. Every overlay's Post event is fired,
        // yet only one text is drawn, so the total is drawn for one overlay only.
        assertEquals(List.of("§6\uD83D\uDCB0 110€"), game.mc.renderHud().texts.stream().map(t -> t.text()).toList());

        // Turns on the hide-GUI flag; the HUD then draws nothing.
        game.mc.f_91066_.f_92062_ = true;
        try {
            assertTrue(game.mc.renderHud().texts.isEmpty());
        } finally {
            // The Minecraft instance is static and reused by every later Game.start, so the flag
            // must be reset here or other tests would see no HUD.
            game.mc.f_91066_.f_92062_ = false;
        }
    }
}
