/*
 * Lists every item the shop sells, each constant holding a price in bill value, a fixed display
 * label, a translation key and a lambda that builds the stack. BuyItemPacket sends a constant's
 * ordinal and the server looks it up in ShopItem.values(), so the declaration order is the index
 * shared by client and server. The server passes price to MoneyHelper.spend, then getItem's stack
 * goes to the player's inventory or is dropped, and translationKey names the item in the success
 * message.
 */
package com.dornelix.money.shop;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Catalogue d'items achetables dans la boutique.
 * Chaque item a un id (index stable pour le réseau), un prix, un label d'affichage,
 * une clé de traduction et un fournisseur de stack Minecraft.
 */
public enum ShopItem {
    // Agriculture
    GRAINES_BLE(5, "§a Graines de blé", "shop.money.item.wheat_seeds", () -> new ItemStack(Items.f_42404_)),
    /**
     * Ordinal 1, so a request with itemIndex 1 buys this; inserting a constant above it shifts
     * this and every later index, and a client with the old order would buy the wrong item.
     */
    GRAINES_CITROUILLE(10, "§a Graines de citrouille", "shop.money.item.pumpkin_seeds", () -> new ItemStack(Items.f_42577_)),
    GRAINES_MELON(10, "§a Graines de melon", "shop.money.item.melon_seeds", () -> new ItemStack(Items.f_42578_)),
    CANNE_SUCRE(5, "§a Canne à sucre", "shop.money.item.sugar_cane", () -> new ItemStack(Items.f_41909_)),
    SAPLING_CHENE(5, "§a Sapling de chêne", "shop.money.item.oak_sapling", () -> new ItemStack(Items.f_42799_)),
    SAPLING_BOULEAU(5, "§a Sapling de bouleau", "shop.money.item.birch_sapling", () -> new ItemStack(Items.f_42801_)),
    /**
     * Single-argument ItemStack, so the count is 1, matching the label's x1.
     */
    SEAU_EAU(100, "§b Seau d'eau x1", "shop.money.item.water_bucket", () -> new ItemStack(Items.f_42447_)),
    SEAU_LAVE(100, "§6 Seau de lave x1", "shop.money.item.lava_bucket", () -> new ItemStack(Items.f_42448_)),
    SAPLING_SAPIN(5, "§a Sapling de sapin", "shop.money.item.spruce_sapling", () -> new ItemStack(Items.f_42800_)),
    SAPLING_JUNGLE(10, "§a Sapling de jungle", "shop.money.item.jungle_sapling", () -> new ItemStack(Items.f_41826_)),
    CACTUS(5, "§a Cactus", "shop.money.item.cactus", () -> new ItemStack(Items.f_41982_)),

    // Pierres & minerais de base
    PIERRE(5, "§f Roche x8", "shop.money.item.stone", () -> new ItemStack(Items.f_41905_, 8)),
    /**
     * The label's x8 is typed by hand; the actual count comes from the second ItemStack argument,
     * here 8.
     */
    COBBLESTONE(5, "§f Pierres x8", "shop.money.item.cobblestone", () -> new ItemStack(Items.f_42594_, 8)),
    SABLE(5, "§f Sable x8", "shop.money.item.sand", () -> new ItemStack(Items.f_41830_, 8)),
    GRAVIER(5, "§f Gravier x8", "shop.money.item.gravel", () -> new ItemStack(Items.f_41832_, 8)),
    /**
     * Price 10 paid with a single 50 bill: spend takes ceil(10/50) = 1 bill, remaining becomes
     * -40, and eight 5-bills come back as change.
     */
    ARGILE(10, "§f Argile x4", "shop.money.item.clay", () -> new ItemStack(Items.f_41983_, 4)),

    // Bois
    BOIS_CHENE(5, "§6 Bois de chêne x4", "shop.money.item.oak_log", () -> new ItemStack(Items.f_41837_, 4)),
    BOIS_BOULEAU(5, "§6 Bois de bouleau x4", "shop.money.item.birch_log", () -> new ItemStack(Items.f_41839_, 4)),
    BOIS_SAPIN(5, "§6 Bois de sapin x4", "shop.money.item.spruce_log", () -> new ItemStack(Items.f_41838_, 4)),
    BOIS_JUNGLE(10, "§6 Bois de jungle x4", "shop.money.item.jungle_log", () -> new ItemStack(Items.f_41840_, 4)),
    BOIS_ACACIA(10, "§6 Bois d'acacia x4", "shop.money.item.acacia_log", () -> new ItemStack(Items.f_41841_, 4)),

    // Nourriture
    PAIN(10, "§e Pain x4", "shop.money.item.bread", () -> new ItemStack(Items.f_42406_, 4)),
    /**
     * With only 5-bills in the inventory, spend removes ceil(10/5) = 2 of them and remaining ends
     * at exactly 0.
     */
    POMME(10, "§e Pomme x4", "shop.money.item.apple", () -> new ItemStack(Items.f_42410_, 4)),
    CAROTTE(5, "§e Carotte x4", "shop.money.item.carrot", () -> new ItemStack(Items.f_42619_, 4)),
    POMME_DE_TERRE(5, "§e Pomme de terre x4", "shop.money.item.potato", () -> new ItemStack(Items.f_42620_, 4)),
    BETTERAVE(5, "§e Betterave x4", "shop.money.item.beetroot", () -> new ItemStack(Items.f_42732_, 4)),

    // Combustible & minerais
    CHARBON(10, "§f Charbon x8", "shop.money.item.coal", () -> new ItemStack(Items.f_42413_, 8)),
    FER_BRUT(20, "§f Fer brut x4", "shop.money.item.raw_iron", () -> new ItemStack(Items.f_151050_, 4)),
    LINGOT_FER(30, "§f Lingot de fer x2", "shop.money.item.iron_ingot", () -> new ItemStack(Items.f_42416_, 2)),
    CUIVRE_BRUT(15, "§6 Cuivre brut x4", "shop.money.item.raw_copper", () -> new ItemStack(Items.f_151051_, 4)),
    LINGOT_CUIVRE(20, "§6 Lingot de cuivre x2", "shop.money.item.copper_ingot", () -> new ItemStack(Items.f_151052_, 2)),
    OR_BRUT(40, "§e Or brut x2", "shop.money.item.raw_gold", () -> new ItemStack(Items.f_151053_, 2)),
    /**
     * Price 60 with only two 50 bills: spend takes ceil(60/50) = 2 of them, remaining becomes 60 -
     * 100 = -40, and eight 5-bills are returned.
     */
    LINGOT_OR(60, "§e Lingot d'or x1", "shop.money.item.gold_ingot", () -> new ItemStack(Items.f_42417_)),
    REDSTONE(30, "§c Redstone x4", "shop.money.item.redstone", () -> new ItemStack(Items.f_42451_, 4)),
    /**
     * Price 35 with one 20, one 10 and one 5: the 20 pass leaves 15, the 10 pass leaves 5, the 5
     * pass leaves 0, so no change is given.
     */
    LAPIS(35, "§9 Lapis x4", "shop.money.item.lapis", () -> new ItemStack(Items.f_42534_, 4)),

    // Métaux précieux & matériaux rares
    DIAMANT(150, "§b Diamant x1", "shop.money.item.diamond", () -> new ItemStack(Items.f_42415_)),
    EMERAUDE(200, "§a Émeraude x1", "shop.money.item.emerald", () -> new ItemStack(Items.f_42616_)),
    QUARTZ(40, "§f Quartz x4", "shop.money.item.quartz", () -> new ItemStack(Items.f_42692_, 4)),
    NETHERRACK(10, "§c Netherrack x8", "shop.money.item.netherrack", () -> new ItemStack(Items.f_42048_, 8)),
    BRIQUE_NETHER(20, "§c Brique Nether x4", "shop.money.item.nether_brick", () -> new ItemStack(Items.f_42691_, 4)),
    GLOWSTONE(50, "§e Glowstone x2", "shop.money.item.glowstone", () -> new ItemStack(Items.f_42525_, 2)),
    BLAZE_ROD(100, "§6 Bâton de Blaze x1", "shop.money.item.blaze_rod", () -> new ItemStack(Items.f_42585_)),
    PERLE_ENDER(120, "§5 Perle d'Ender x1", "shop.money.item.ender_pearl", () -> new ItemStack(Items.f_42584_)),
    OBSIDIENNE(100, "§5 Obsidienne x1", "shop.money.item.obsidian", () -> new ItemStack(Items.f_41999_)),

    // Netherite (prestige)
    DEBRIS_ANCIEN(500, "§5 Débris ancien x1", "shop.money.item.ancient_debris", () -> new ItemStack(Items.f_42792_)),
    /**
     * At 800, sixteen 50 bills cover it exactly; spend checks getTotalMoney first, so a shortfall
     * takes nothing.
     */
    LINGOT_NETHERITE(800, "§5 Lingot de Netherite x1", "shop.money.item.netherite_ingot", () -> new ItemStack(Items.f_42418_)),

    // Outils fer / diamant
    PIOCHE_FER(80, "§f Pioche en fer x1", "shop.money.item.iron_pickaxe", () -> new ItemStack(Items.f_42385_)),
    PIOCHE_DIAMANT(400, "§b Pioche en diamant x1", "shop.money.item.diamond_pickaxe", () -> new ItemStack(Items.f_42390_)),
    EPEE_FER(70, "§f Épée en fer x1", "shop.money.item.iron_sword", () -> new ItemStack(Items.f_42383_)),
    EPEE_DIAMANT(350, "§b Épée en diamant x1", "shop.money.item.diamond_sword", () -> new ItemStack(Items.f_42388_)),

    // Armures fer / diamant
    ARMURE_FER(250, "§f Plastron en fer x1", "shop.money.item.iron_chestplate", () -> new ItemStack(Items.f_42469_)),
    ARMURE_DIAMANT(900, "§b Plastron en diamant x1", "shop.money.item.diamond_chestplate", () -> new ItemStack(Items.f_42473_)),

    // Divers utiles
    TORCHE(5, "§e Torche x8", "shop.money.item.torch", () -> new ItemStack(Items.f_42000_, 8)),
    COFFRE(20, "§6 Coffre x1", "shop.money.item.chest", () -> new ItemStack(Items.f_42009_)),
    LIVRE(15, "§f Livre x1", "shop.money.item.book", () -> new ItemStack(Items.f_42517_)),
    FLECHE(10, "§f Flèche x8", "shop.money.item.arrow", () -> new ItemStack(Items.f_42412_, 8)),
    CORDE(15, "§f Corde x4", "shop.money.item.string", () -> new ItemStack(Items.f_42401_, 4)),
    /**
     * Every price in this list is a multiple of 5, the smallest bill, so the surplus spend
     * computes is always a whole number of 5-bills.
     */
    POMME_OR(300, "§6 Pomme en or x1", "shop.money.item.golden_apple", () -> new ItemStack(Items.f_42436_)),

    // Premium
    POMME_OR_ENCHANTEE(1000, "§6 Pomme en or enchantée x1", "shop.money.item.enchanted_golden_apple", () -> new ItemStack(Items.f_42437_));

    /**
     * Cost in bill value, charged through MoneyHelper.spend before the stack is handed out;
     * BuyItemPacket also puts it in the not-enough-money message.
     */
    public final int    price;
    /** Nom affiché dans la boutique (label fixe, pas traduit). */
    public final String label;
    /** Clé de traduction pour le NOM DE L'ITEM dans les messages chat. */
    public final String translationKey;
    /**
     * Each lambda calls new ItemStack, so every purchase builds its own stack with the count
     * written in the constant.
     */
    private final Supplier<ItemStack> itemSupplier;

    /**
     * Runs once per constant when the enum loads; the fields are final, so prices and labels never
     * change at runtime.
     */
    ShopItem(int price, String label, String translationKey, Supplier<ItemStack> itemSupplier) {
        this.price          = price;
        this.label          = label;
        this.translationKey = translationKey;
        this.itemSupplier   = itemSupplier;
    }

    /** Retourne un nouveau stack à chaque appel (évite le partage d'instance). */
    public ItemStack getItem() {
        // Runs the constant's lambda; BuyItemPacket calls it only after spend succeeds.
        return itemSupplier.get();
    }
}
