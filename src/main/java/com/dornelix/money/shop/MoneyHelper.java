package com.dornelix.money.shop;

import com.dornelix.money.item.MoneyItems;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Conversions et opérations sur la monnaie du mod.
 */
public class MoneyHelper {

    /**
     * Insertion order matters here. spend() walks the bills from largest to smallest, so bigger
     * bills are used first.
     */
    private static final Map<Item, Integer> BILL_VALUES = new LinkedHashMap<>();

    static {
        BILL_VALUES.put(MoneyItems.BILLET_50.get(), 50);
        BILL_VALUES.put(MoneyItems.BILLET_20.get(), 20);
        BILL_VALUES.put(MoneyItems.BILLET_10.get(), 10);
        BILL_VALUES.put(MoneyItems.BILLET_5.get(),  5);
    }

    /** Retourne le total d'argent dans l'inventaire du joueur. */
    public static int getTotalMoney(Player player) {
        int total = 0;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            Integer value = BILL_VALUES.get(stack.m_41720_());
            if (value != null) total += value * stack.m_41613_();
        }
        return total;
    }

    /**
     * Retire exactement {@code amount} KamasZ du joueur.
     * Si le paiement dépasse le montant exact (ex: billet de 20 pour 5 KamasZ),
     * le surplus est rendu en billets de 5.
     *
     * @return {@code true} si le joueur avait assez d'argent
     */
    public static boolean spend(Player player, int amount) {
        if (getTotalMoney(player) < amount) return false;

        int remaining = amount; // peut devenir négatif → monnaie à rendre
        Inventory inv = player.m_150109_();

        for (Map.Entry<Item, Integer> entry : BILL_VALUES.entrySet()) {
            if (remaining <= 0) break;
            Item bill  = entry.getKey();
            int value  = entry.getValue();

            // Stops at the first stack that covers the rest. The remaining amount can go below
            // zero, by at most one bill's value.
            for (int i = 0; i < inv.f_35974_.size() && remaining > 0; i++) {
                ItemStack stack = inv.f_35974_.get(i);
                if (stack.m_150930_(bill)) {
                    // Nombre de coupures nécessaires (arrondi au supérieur)
                    int needed   = (int) Math.ceil((double) remaining / value);
                    int toRemove = Math.min(needed, stack.m_41613_());
                    int paid     = toRemove * value;
                    stack.m_41774_(toRemove);
                    remaining -= paid; // peut devenir négatif → monnaie
                }
            }
        }

        // Rendre la monnaie en billets de 5 si surplus
        if (remaining < 0) {
            // Change is paid only in 5s. With the example above, 15 of change gives back three
            // bills of 5.
            int change = -remaining;
            while (change >= 5) {
                // A bill that does not fit in the inventory is dropped, so no change is lost.
                ItemStack bill = new ItemStack(MoneyItems.BILLET_5.get());
                if (!player.m_36356_(bill)) player.m_36176_(bill, false);
                change -= 5;
            }
        }

        return true;
    }
}
