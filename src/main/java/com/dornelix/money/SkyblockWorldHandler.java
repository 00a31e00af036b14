package com.dornelix.money;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Builds the starting island once in the overworld, recording this in saved data so later loads
 * skip it.
 */
@Mod.EventBusSubscriber(modid = Money.MODID)
public class SkyblockWorldHandler {

    // Runs once the server has started: a new world's spawn is only set after its level loads.
    @SubscribeEvent
    public static void onWorldLoad(ServerStartedEvent event) {
        // Only the overworld gets an island.
        ServerLevel level = event.getServer().m_129783_();

        // Sprawdź czy wyspa była już generowana
        IslandSavedData data = level.m_8895_()
                .m_164861_(IslandSavedData::load, IslandSavedData::new, "skyblock_island");

        // The flag lives in this level's own saved data, so a reload after generation does
        // nothing.
        if (data.isGenerated()) return;

        // Uses the level's current spawn as the island centre, then moves spawn to Y=66 on top of
        // the island.
        BlockPos center = level.m_220360_();

        // Generuj wyspę
        generateIsland(level, new BlockPos(center.m_123341_(), 64, center.m_123343_()));

        // Ustaw spawn gracza na wyspie
        level.m_8733_(new BlockPos(center.m_123341_(), 66, center.m_123343_()), 0.0F);

        // Set last, so a failure partway through generation leaves the flag false and the next
        // load builds again.
        data.setGenerated(true);
    }

    /**
     * Disk of radius 32 around center, Y=64. The surface offset from the sine terms stays within
     * about ±6 blocks.
     */
    private static void generateIsland(ServerLevel level, BlockPos center) {
        int size = 32;

        for (int x = -size; x <= size; x++) {
            for (int z = -size; z <= size; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // Skips the square's corners so the island is round.
                if (dist > size) continue;

                // Heightmap - szum sinusoidalny dla nierownego terenu
                double noise = Math.sin(x * 0.15) * Math.cos(z * 0.15) * 4
                        + Math.sin(x * 0.3 + 1) * Math.cos(z * 0.25) * 2;
                // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
                int surfaceY = (int) noise;

                // Maksymalna głębokość warstwowania jest mniejsza przy krawędzi
                double edgeFactor = Math.max(0, 1.0 - (dist / size));
                // Depth shrinks toward the rim: 4 at the centre, 2 at half radius (dist 16) and 0
                // at the edge.
                int baseDepth = (int) (4 * edgeFactor);

                // Górna warstwa (trawa), pod nią ziemia i kamień
                level.m_7731_(center.m_7918_(x, surfaceY, z), Blocks.f_50440_.m_49966_(), 3);

                // Always at least two blocks under the surface; at the centre 6 (2 dirt blocks,
                // then stone), at the rim 2.
                for (int y = surfaceY - 1; y >= surfaceY - baseDepth - 2; y--) {
                    if (y >= surfaceY - 2) {
                        level.m_7731_(center.m_7918_(x, y, z), Blocks.f_50493_.m_49966_(), 3);
                    } else {
                        // Stopniowe przejście do kamienia
                        level.m_7731_(center.m_7918_(x, y, z), Blocks.f_50069_.m_49966_(), 3);
                    }
                }

                // Rzadziej spotykana ruda u podstawy wyspy
                if (baseDepth >= 3) {
                    // Only columns with depth at least 3 (within 8 blocks of the centre) can get
                    // ore. About 2% get iron and 3% coal, replacing the stone at surfaceY-3.
                    double rand = Math.random();
                    BlockPos stonePos = center.m_7918_(x, surfaceY - 3, z);
                    if (rand < 0.02) {
                        level.m_7731_(stonePos, Blocks.f_49996_.m_49966_(), 3); // Żelazo
                    } else if (rand < 0.05) {
                        level.m_7731_(stonePos, Blocks.f_49997_.m_49966_(), 3); // Węgiel
                    }
                }
            }
        }

        // Dodaj 4 drzewka startowe w różnych miejscach wyspy
        placeTreeOnSurface(level, center, 0, 0);
        // Offsets lie well inside radius 32, so each tree stands on generated ground.
        placeTreeOnSurface(level, center, 10, 8);
        placeTreeOnSurface(level, center, -12, -6);
        placeTreeOnSurface(level, center, 8, -10);

        // Dodaj mały punkt wodny (jezioro)
        // On the ground found at its centre, since the relief lifts the surface above Y=64.
        int lakeY = 15;
        while (level.m_8055_(center.m_7918_(15, lakeY, 5)).m_60795_()) lakeY--;
        buildLake(level, center.m_7918_(15, lakeY, 5));
    }

    // Szuka powierzchni gruntu od góry ku dołowi i stawia drzewo
    private static void placeTreeOnSurface(ServerLevel level, BlockPos center, int dx, int dz) {
        // The scan covers Y-10 to Y+15 around center, which contains the whole surface range. If
        // only air is found, no tree is placed.
        for (int y = 15; y >= -10; y--) {
            BlockPos pos = center.m_7918_(dx, y, dz);
            if (!level.m_8055_(pos).m_60795_()) { // Pierwszy blok, który nie jest powietrzem
                placeTree(level, pos.m_7494_()); // Stawia drzewo bezpośrednio nad nim
                return;
            }
        }
    }

    // Stawia 1 drzewko dębowe: 5 bloków pnia i liście
    private static void placeTree(ServerLevel level, BlockPos base) {
        // Pień drzewa
        for (int y = 0; y <= 4; y++) {
            level.m_7731_(base.m_7918_(0, y, 0), Blocks.f_49999_.m_49966_(), 3);
        }

        // Korona z liści na warstwach 3-5
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                for (int y = 3; y <= 5; y++) {
                    // Only the four top corners are cut; the lower leaf layers stay full 5x5
                    // squares.
                    if (Math.abs(x) == 2 && Math.abs(z) == 2 && y == 5) continue; // Odcina rogi góry aby zrobić stożek

                    BlockPos pos = base.m_7918_(x, y, z);
                    // Nie nadpisuje istniejących pni drzew
                    if (level.m_8055_(pos).m_60795_()) {
                        level.m_7731_(pos, Blocks.f_50050_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * Radius-3 disk placed after the trees and terrain, overwriting whatever is there at center Y
     * and one block below, and clearing the block above so higher ground does not cover the water.
     */
    private static void buildLake(ServerLevel level, BlockPos center) {
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                if (Math.sqrt(x * x + z * z) > 3) continue;

                // Ziemia na dnie jeziora
                level.m_7731_(center.m_7918_(x, -1, z), Blocks.f_50493_.m_49966_(), 3);
                // Woda stala
                level.m_7731_(center.m_7918_(x, 0, z), Blocks.f_49990_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, 1, z), Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    // Prosta wewnętrzna klasa do przechowywania, czy wyspa była już wygenerowana
    public static class IslandSavedData extends SavedData {
        /**
         * False until setGenerated runs. A missing key loads as false, so a fresh level generates.
         */
        private boolean generated = false;

        public static IslandSavedData load(CompoundTag tag) {
            IslandSavedData d = new IslandSavedData();
            d.generated = tag.m_128471_("generated");
            return d;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128379_("generated", generated);
            return tag;
        }

        public boolean isGenerated() { return generated; }
        /**
         * Marks dirty so the flag is actually written to disk.
         */
        public void setGenerated(boolean v) { this.generated = v; this.m_77762_(); }
    }
}
