/*
 * Builds themed floating islands by writing blocks and spawning entities straight into a
 * ServerLevel, and keeps no state beyond a constant offset table. A caller gets a centre from
 * getIslandCenter, which adds a table offset to the spawn's X and Z at a fixed height of 64. It
 * then passes that centre to buildPlatform or to one of the themed builders. Each themed builder
 * lays a round base of stacked layers and then decorates it, partly through private helpers for
 * trees, houses, a pyramid and villagers. Every block write uses flag 3. The themed shapes
 * overwrite whatever is there, while buildPlatform and the leaves of placeTree only fill air.
 */
package com.dornelix.money.shop;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Genere tous les blocs des extensions d'ile quand elles sont achetees.
 * Chaque extension a son propre groupe de blocs places a partir du centre de l'ile.
 */
public class IslandBuilder {

    // Offsets (x, z) du centre de chaque extension par rapport au spawn
    private static final int[][] ISLAND_OFFSETS = {
            {0,     0},     // Index 0 — centre (spawn)
            {0,     0},
            {0,   -70},     // NORD
            {67,  -22},     // EST
            {41,   57},     // SUD-EST
            {-41,  57},     // SUD-OUEST
            {-67, -22},     // OUEST
    };

    /**
     * Retourne le centre d'une extension d'ile.
     */
    public static BlockPos getIslandCenter(ServerLevel level, int extIndex) {
        BlockPos spawn = level.m_220360_();
        // extIndex must be 0 to 6, because ISLAND_OFFSETS has seven rows; any other value throws
        // ArrayIndexOutOfBoundsException. Rows 0 and 1 both give the spawn column itself. Rows 2
        // to 6 each lie about 70 blocks out; for example, row 3 is sqrt(67² + 22²) ≈ 70.5.
        int offsetX = ISLAND_OFFSETS[extIndex][0];
        int offsetZ = ISLAND_OFFSETS[extIndex][1];
        // Y is always 64, whatever height the spawn is at.
        return new BlockPos(spawn.m_123341_() + offsetX, 64, spawn.m_123343_() + offsetZ);
    }

    // ==================== PLATFORME PLATE (EXT 1 & 2) ====================

    public static void buildPlatform(ServerLevel level, BlockPos center, int size, BlockState block) {
        // half = size / 2 rounds down, so an odd size gives an exact square: 3 gives -1..1, a 3x3.
        // An even size does not: 4 also gives -2..2, a 5x5. A size of 0 or 1 places only the
        // centre block.
        int half = size / 2;
        for (int x = -half; x <= half; x++) {
            for (int z = -half; z <= half; z++) {
                BlockPos pos = center.m_7918_(x, 0, z);
                // Only air is replaced, so blocks already inside the square are kept, and a second
                // call with the same block changes nothing.
                if (level.m_8055_(pos).m_60795_()) {
                    level.m_7731_(pos, block, 3);
                }
            }
        }
    }

    // ==================== ILE MONTAGNE (EXT 3) ====================

    public static void buildMountainIsland(ServerLevel level, BlockPos center) {
        // Montagne conique
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                // dist is the horizontal distance from the centre. Skipping dist > 12 trims the
                // 25x25 square to a disc of radius 12.
                double dist = Math.sqrt(x * x + z * z);
                if (dist > 12) continue;

                // Cone : plus haut au centre, plus bas sur les bords
                int layer = (int) (10 - dist * 0.75);
                // layer = (int)(10 - dist * 0.75) is 10 at the centre, 9 one block out (9.25), and
                // 1 at the rim (dist 12). Each column therefore runs from y = -3 up to at least y
                // = 1, and the centre column is 14 blocks tall.
                for (int y = -3; y <= layer; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    // In distance terms, the first top-block choice covers about 2.7 blocks from
                    // the centre (layer 8 to 10), the second reaches about 6.7 (layer 5 to 7), and
                    // the third covers the rest. The two layers under the top switch at layer 6,
                    // about 5.3 blocks out.
                    BlockState block;
                    // The top block depends on its height: snow block at layer 8 and above,
                    // stone at 5 to 7, and grass below 5.
                    if (y == layer) {
                        // Surface
                        if (layer >= 8) block = Blocks.f_50127_.m_49966_();
                        else if (layer >= 5) block = Blocks.f_50069_.m_49966_();
                        else block = Blocks.f_50440_.m_49966_();
                    } else if (y >= layer - 2) {
                        // 2 couches juste en dessous de la surface
                        block = layer >= 6 ? Blocks.f_50069_.m_49966_() : Blocks.f_50493_.m_49966_();
                    } else {
                        // Interieur de la montagne
                        block = Blocks.f_50069_.m_49966_();
                    }
                    // The write ignores what is already there, so the cone replaces any earlier
                    // blocks at these positions.
                    level.m_7731_(pos, block, 3);
                }
            }
        }

        // Neige au sommet
        level.m_7731_(center.m_7918_(0, 11, 0), Blocks.f_50125_.m_49966_(), 3);
        // These sit at y = 10, one above the height of 9 next to the peak of 10 at the centre.
        level.m_7731_(center.m_7918_(1, 10, 0), Blocks.f_50125_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(0, 10, 1), Blocks.f_50125_.m_49966_(), 3);

        // Quelques arbres sur les flancs
        placeTreeOnSurface(level, center, -7, -4);
        // The trees must be placed after the cone, since placeTreeOnSurface reads the world to
        // find the ground. For example, (6, 5) is about 7.81 out, so its layer is (int)(10 - 5.86)
        // = 4, and the tree base lands at y = 5.
        placeTreeOnSurface(level, center, 6, 5);
        placeTreeOnSurface(level, center, -5, 7);
        placeTreeOnSurface(level, center, 7, -6);
    }

    /**
     * Plants a tree on whatever ground already stands at (dx, dz) from the centre, so its result
     * depends on the blocks placed before it.
     */
    private static void placeTreeOnSurface(ServerLevel level, BlockPos center, int dx, int dz) {
        // Trouver la surface a cette position
        int surfaceY = 0;
        // Starting at 15 lies above the mountain's highest block at y = 11. Going down, the first
        // non-air block found is taken as the ground.
        for (int y = 15; y >= -5; y--) {
            BlockState state = level.m_8055_(center.m_7918_(dx, y, dz));
            if (!state.m_60795_()) {
                surfaceY = y + 1;
                break;
            }
        }
        // If every block from 15 down to -5 was air, surfaceY is still 0, and the trunk starts at
        // the centre's own height.
        placeTree(level, center.m_7918_(dx, surfaceY, dz));
    }

    // ==================== ILE VILLAGE (EXT 4) ====================

    public static void buildVillageIsland(ServerLevel level, BlockPos center) {
        // Plateforme circulaire
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > 12) continue;
                // The disc has radius 12 and three layers, at y = 0, -1 and -2, all written
                // unconditionally.
                level.m_7731_(center.m_7918_(x, 0, z), Blocks.f_50440_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -1, z), Blocks.f_50493_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -2, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }

        // 3 petites maisons
        buildHouse(level, center.m_7918_(-6, 1, -6), Direction.SOUTH);
        // Each house is 5x5, with a roof one block wider on every side; the house at (-6, -6)
        // spans x and z from -6 to -2, and its roof spans -7 to -1. The chosen directions put each
        // doorway on the side facing the centre: z = -2 for the first two houses and z = 4 for the
        // third.
        buildHouse(level, center.m_7918_(3, 1, -6), Direction.SOUTH);
        buildHouse(level, center.m_7918_(-6, 1, 4), Direction.NORTH);

        // Chemins en croix
        for (int i = -8; i <= 8; i++) {
            // The cross runs from -8 to 8 along both axes at y = 1, and the centre block is
            // written twice. The houses span only x -6..-2 or 3..7 and z -6..-2 or 4..8, so
            // neither path touches them.
            level.m_7731_(center.m_7918_(i, 1, 0), Blocks.f_152481_.m_49966_(), 3);
            level.m_7731_(center.m_7918_(0, 1, i), Blocks.f_152481_.m_49966_(), 3);
        }

        // Torches aux coins et au bout des chemins
        level.m_7731_(center.m_7918_(-8, 1, -8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(8, 1, -8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-8, 1, 8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(8, 1, 8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(0, 1, -8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(0, 1, 8), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-8, 1, 0), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(8, 1, 0), Blocks.f_50081_.m_49966_(), 3);
        // Torches sur les toits
        level.m_7731_(center.m_7918_(-4, 6, -6), Blocks.f_50081_.m_49966_(), 3);
        // The roofs lie at y = 5 (base y 1 plus 4), so these torches at y = 6 stand on them. Each
        // position falls inside one roof: (-4, -6) in the first, (5, -6) in the second and (-4, 4)
        // in the third.
        level.m_7731_(center.m_7918_(5, 6, -6), Blocks.f_50081_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-4, 6, 4), Blocks.f_50081_.m_49966_(), 3);

        // Quelques villageois
        spawnVillager(level, center.m_7918_(0, 1, 3));
        spawnVillager(level, center.m_7918_(2, 1, -2));
        spawnVillager(level, center.m_7918_(-3, 1, 2));
    }

    // ==================== ILE DESERT (EXT 5) ====================

    public static void buildDesertIsland(ServerLevel level, BlockPos center) {
        // Plage de sable
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // Cutting at 10 gives a disc of radius 10; the pyramid is then built on its top
                // layer starting at y = 1.
                if (dist > 10) continue;
                // This disc has radius 10 and three layers: two of sand over one of sandstone.
                level.m_7731_(center.m_7918_(x, 0, z), Blocks.f_49992_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -1, z), Blocks.f_49992_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -2, z), Blocks.f_50062_.m_49966_(), 3);
            }
        }

        // Pyramide miniature au centre
        buildPyramid(level, center.m_7918_(0, 1, 0));

        // Quelques cactus
        level.m_7731_(center.m_7918_(-7, 1, -4), Blocks.f_50128_.m_49966_(), 3);
        // The cacti at (-7, -4) and (6, 5) are stacked two high, and the one at (-5, 7) is one
        // high. All three lie within the radius-10 disc; (-5, 7), for example, is about 8.6 out.
        level.m_7731_(center.m_7918_(-7, 2, -4), Blocks.f_50128_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(6, 1, 5), Blocks.f_50128_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(6, 2, 5), Blocks.f_50128_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-5, 1, 7), Blocks.f_50128_.m_49966_(), 3);
    }

    // ==================== ILE NETHER (EXT 6) ====================

    public static void buildNetherIsland(ServerLevel level, BlockPos center) {
        // Base de l'ile
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // Same radius-10, three-layer disc as the desert, but with different blocks.
                if (dist > 10) continue;
                level.m_7731_(center.m_7918_(x, 0, z), Blocks.f_50134_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -1, z), Blocks.f_50134_.m_49966_(), 3);
                level.m_7731_(center.m_7918_(x, -2, z), Blocks.f_50197_.m_49966_(), 3);
            }
        }

        // Lacs de lave
        level.m_7731_(center.m_7918_(0, 1, 0), Blocks.f_49991_.m_49966_(), 3);
        // These three blocks form an L at y = 1, resting on the top layer at the centre.
        level.m_7731_(center.m_7918_(1, 1, 0), Blocks.f_49991_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(0, 1, 1), Blocks.f_49991_.m_49966_(), 3);

        // Quelques piliers
        for (int y = 1; y <= 5; y++) {
            // The four columns stand at (±5, ±5), about 7.07 out, so they rise five blocks from
            // the top of the disc.
            level.m_7731_(center.m_7918_(-5, y, -5), Blocks.f_50197_.m_49966_(), 3);
            level.m_7731_(center.m_7918_(5, y, -5), Blocks.f_50197_.m_49966_(), 3);
            level.m_7731_(center.m_7918_(-5, y, 5), Blocks.f_50197_.m_49966_(), 3);
            level.m_7731_(center.m_7918_(5, y, 5), Blocks.f_50197_.m_49966_(), 3);
        }

        // Decorations
        level.m_7731_(center.m_7918_(-3, 1, 3), Blocks.f_50135_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(3, 1, -3), Blocks.f_50135_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-3, 1, -3), Blocks.f_50141_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(3, 1, 3), Blocks.f_50141_.m_49966_(), 3);

        // Mini portail Nether (obsidian frame)
        BlockPos portalBase = center.m_7918_(-7, 1, 0);
        // portalBase is at (-7, 1, 0). The two loops draw a ring in the x–y plane: columns at x 0
        // and 3 from y 0 to 4, and rows at y 0 and 4 from x 0 to 3. This leaves an opening 2 wide
        // and 3 high, and the four corners are written twice.
        for (int y = 0; y <= 4; y++) {
            level.m_7731_(portalBase.m_7918_(0, y, 0), Blocks.f_50080_.m_49966_(), 3);
            level.m_7731_(portalBase.m_7918_(3, y, 0), Blocks.f_50080_.m_49966_(), 3);
        }
        for (int x = 0; x <= 3; x++) {
            level.m_7731_(portalBase.m_7918_(x, 0, 0), Blocks.f_50080_.m_49966_(), 3);
            level.m_7731_(portalBase.m_7918_(x, 4, 0), Blocks.f_50080_.m_49966_(), 3);
        }
    }

    // ==================== ILE END (EXT 7) ====================

    public static void buildEndIsland(ServerLevel level, BlockPos center) {
        // Plateforme en end stone
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                double dist = Math.sqrt(x * x + z * z);
                if (dist > 10) continue;
                // height is 3 only at the very centre, since dist 1 already gives 2.8, which
                // truncates to 2. It stays 2 out to dist 5 and is 1 beyond that, including 3 - 2 =
                // 1 at the rim. Every column starts at y = -2.
                int height = (int) (3 - dist * 0.2);
                for (int y = -2; y <= height; y++) {
                    level.m_7731_(center.m_7918_(x, y, z), Blocks.f_50259_.m_49966_(), 3);
                }
            }
        }

        // Decorations, on the end stone: its top at these corners is at height 1
        level.m_7731_(center.m_7918_(-5, 2, -5), Blocks.f_50490_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(5, 2, 5), Blocks.f_50490_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(-5, 3, -5), Blocks.f_50491_.m_49966_(), 3);
        level.m_7731_(center.m_7918_(5, 3, 5), Blocks.f_50491_.m_49966_(), 3);

        // Mini portail End (end portal frame)
        BlockPos portalBase = center.m_7918_(-1, 4, -3);
        // The 12 frame blocks surround a 3x3 gap at offsets x 0..2 and z 1..3 from portalBase,
        // which is centre x -1..1 and z -2..0, and the corners are left empty. Each side faces
        // into the gap: the row at z 0 faces SOUTH, the row at z 4 NORTH, the column at x -1 EAST
        // and the column at x 3 WEST.
        for (int x = 0; x <= 2; x++) {
            level.m_7731_(portalBase.m_7918_(x, 0, 0),
                    Blocks.f_50258_.m_49966_()
                            .m_61124_(EndPortalFrameBlock.f_53042_, Direction.SOUTH), 3);
            level.m_7731_(portalBase.m_7918_(x, 0, 4),
                    Blocks.f_50258_.m_49966_()
                            .m_61124_(EndPortalFrameBlock.f_53042_, Direction.NORTH), 3);
        }
        for (int z = 1; z <= 3; z++) {
            level.m_7731_(portalBase.m_7918_(-1, 0, z),
                    Blocks.f_50258_.m_49966_()
                            .m_61124_(EndPortalFrameBlock.f_53042_, Direction.EAST), 3);
            level.m_7731_(portalBase.m_7918_(3, 0, z),
                    Blocks.f_50258_.m_49966_()
                            .m_61124_(EndPortalFrameBlock.f_53042_, Direction.WEST), 3);
        }

        // 1 enderman mignon
        EnderMan enderman = EntityType.f_20566_.m_20615_(level);
        // If the entity cannot be created, the island is kept without it.
        if (enderman != null) {
            // It stands on the chorus flower placed above at (5, 3, 5).
            enderman.m_20035_(center.m_7918_(5, 4, 5), 0, 0);
            level.m_7967_(enderman);
        }
    }

    // ==================== HELPERS ====================

    private static void placeTree(ServerLevel level, BlockPos base) {
        // Tronc
        for (int y = 0; y <= 3; y++) {
            // The trunk fills y = 0 to 3 above base.
            level.m_7731_(base.m_7918_(0, y, 0), Blocks.f_50000_.m_49966_(), 3);
        }
        // Feuilles
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                for (int y = 2; y <= 4; y++) {
                    // Leaves fill a 5x5 square without its four corners on layers 2 to 4.
                    if (Math.abs(x) == 2 && Math.abs(z) == 2) continue;
                    BlockPos pos = base.m_7918_(x, y, z);
                    // The trunk is placed first and leaves only go into air, so trunk blocks at y
                    // 2 and 3 stay, while the layer at y 4 closes over the trunk top.
                    if (level.m_8055_(pos).m_60795_()) {
                        level.m_7731_(pos, Blocks.f_50051_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * base is the floor's minimum-x, minimum-z corner. The floor is at y 0, the walls at y 1 to 3,
     * and the roof at y 4 extends one block past the walls on each side.
     */
    private static void buildHouse(ServerLevel level, BlockPos base, Direction entranceDirection) {
        // Sol 5x5
        for (int x = 0; x <= 4; x++) {
            for (int z = 0; z <= 4; z++) {
                level.m_7731_(base.m_7918_(x, 0, z), Blocks.f_50705_.m_49966_(), 3);
            }
        }
        // Murs 3 blocs
        for (int y = 1; y <= 3; y++) {
            for (int x = 0; x <= 4; x++) {
                level.m_7731_(base.m_7918_(x, y, 0), Blocks.f_49999_.m_49966_(), 3);
                level.m_7731_(base.m_7918_(x, y, 4), Blocks.f_49999_.m_49966_(), 3);
            }
            for (int z = 1; z <= 3; z++) {
                // The side walls run only from z 1 to 3, because the rows at z 0 and 4 already
                // cover the corners.
                level.m_7731_(base.m_7918_(0, y, z), Blocks.f_49999_.m_49966_(), 3);
                level.m_7731_(base.m_7918_(4, y, z), Blocks.f_49999_.m_49966_(), 3);
            }
        }
        // Entree (1 ouverture 1x2)
        if (entranceDirection == Direction.NORTH) {
            // The entrance is cut after the walls so it overwrites them. NORTH opens the z = 0
            // wall, SOUTH z = 4, WEST x = 0 and EAST x = 4. The two blocks at y 1 and 2 in the
            // middle of that wall are replaced, and so is the block on each side of them at y 2.
            // Any other direction leaves all walls closed.
            level.m_7731_(base.m_7918_(2, 1, 0), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(2, 2, 0), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(1, 2, 0), Blocks.f_50185_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(3, 2, 0), Blocks.f_50185_.m_49966_(), 3);
        } else if (entranceDirection == Direction.SOUTH) {
            level.m_7731_(base.m_7918_(2, 1, 4), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(2, 2, 4), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(1, 2, 4), Blocks.f_50185_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(3, 2, 4), Blocks.f_50185_.m_49966_(), 3);
        } else if (entranceDirection == Direction.WEST) {
            level.m_7731_(base.m_7918_(0, 1, 2), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(0, 2, 2), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(0, 2, 1), Blocks.f_50185_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(0, 2, 3), Blocks.f_50185_.m_49966_(), 3);
        } else if (entranceDirection == Direction.EAST) {
            level.m_7731_(base.m_7918_(4, 1, 2), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(4, 2, 2), Blocks.f_50016_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(4, 2, 1), Blocks.f_50185_.m_49966_(), 3);
            level.m_7731_(base.m_7918_(4, 2, 3), Blocks.f_50185_.m_49966_(), 3);
        }
        // Toit plat 7x7
        for (int x = -1; x <= 5; x++) {
            for (int z = -1; z <= 5; z++) {
                // x and z run from -1 to 5, giving 7x7, at y 4, just above the wall tops at y 3.
                level.m_7731_(base.m_7918_(x, 4, z), Blocks.f_50705_.m_49966_(), 3);
            }
        }
    }

    private static void buildPyramid(ServerLevel level, BlockPos base) {
        int y = 0;
        // The layers 5x5, 3x3 and 1x1 stack at y 0, 1 and 2, with half-widths size / 2 = 2, 1 and
        // 0. Called from the desert at y = 1, the top lands at y = 3.
        for (int size : new int[]{5, 3, 1}) {
            // Each layer's size picks its block, so every layer is one material.
            BlockState block = size == 5 ? Blocks.f_50062_.m_49966_()
                    : size == 3 ? Blocks.f_50063_.m_49966_()
                    : Blocks.f_50074_.m_49966_();
            for (int x = -size / 2; x <= size / 2; x++) {
                for (int z = -size / 2; z <= size / 2; z++) {
                    level.m_7731_(base.m_7918_(x, y, z), block, 3);
                }
            }
            y++;
        }
    }

    private static void spawnVillager(ServerLevel level, BlockPos pos) {
        Villager villager = EntityType.f_20492_.m_20615_(level);
        if (villager != null) {
            // Adding 0.5 to x and z puts the villager in the middle of the block, with yaw and
            // pitch 0. If creation returned null, nothing is spawned.
            villager.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
            level.m_7967_(villager);
        }
    }
}
