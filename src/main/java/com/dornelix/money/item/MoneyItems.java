/*
 * Registers four bill items under the "money" namespace through one deferred register. Each bill
 * is a plain Item with default properties.
 */
package com.dornelix.money.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoneyItems {

    /**
     * The entries are only created once ITEMS is attached to an event bus and the item registry
     * event runs. Until then, get() on any of these RegistryObjects has no item to return.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "money");

    // Billets
    public static final RegistryObject<Item> BILLET_5 = ITEMS.register("billet_5",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BILLET_10 = ITEMS.register("billet_10",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BILLET_20 = ITEMS.register("billet_20",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BILLET_50 = ITEMS.register("billet_50",
            () -> new Item(new Item.Properties()));
}
