package com.dornelix.money.shop;

/**
 * Lists the seven purchasable island extensions. Each has a price, a size, a label starting with a
 * section-sign colour code, a translation key and the island type that picks its shape. Prices
 * rise in declaration order from 100 to 60000.
 */
public enum IslandExtension {
    //(prix, taille, label, translation_key, type)
    EXT_1(100,    3, "\u00A7a3x3 - Terre",     "shop.money.extension.earth_3x3", IslandType.PLATFORM),
    EXT_2(500,    5, "\u00A7a5x5 - Gazon",     "shop.money.extension.grass_5x5", IslandType.PLATFORM),
    EXT_3(1500,   0, "\u00A7b\u00CEle Montagne",  "shop.money.extension.mountain", IslandType.MOUNTAIN),
    EXT_4(4000,   0, "\u00A7e\u00CEle Villageois", "shop.money.extension.village", IslandType.VILLAGE),
    EXT_5(10000,  0, "\u00A76\u00CEle D\u00E9sert",   "shop.money.extension.desert", IslandType.DESERT),
    EXT_6(25000,  0, "\u00A7c\u00CEle Nether",    "shop.money.extension.nether", IslandType.NETHER),
    EXT_7(60000,  0, "\u00A75\u00CEle de l'End",  "shop.money.extension.end", IslandType.END);

    public final int price;
    public final int size; // 3, 5 pour platformes, 0 pour iles custom!
    public final String label;
    public final String translationKey; // POUR MULTI-LANGUES !
    public final IslandType type;

    IslandExtension(int price, int size, String label, String translationKey, IslandType type) {
        this.price = price;
        this.size = size;
        this.label = label;
        this.translationKey = translationKey;
        this.type = type;
    }

    /**
     * EXT_1 and EXT_2 share PLATFORM and differ only in size, price and text. Every other type is
     * used by exactly one entry.
     */
    public enum IslandType {
        PLATFORM, MOUNTAIN, VILLAGE, DESERT, NETHER, END
    }
}
