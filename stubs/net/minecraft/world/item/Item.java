// Stand-in for Minecraft's Item: an item type.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Item {
    /**
     * The properties are ignored, unlike in Minecraft, where they set stack size and durability.
     */
    public Item(Properties properties) {}

    public ItemStack m_7968_() { return new ItemStack(this); }

    public String getDescriptionId() {
        ResourceLocation id = Registry.of(Registries.ITEM).getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    @Override
    public String toString() { return String.valueOf(Registry.of(Registries.ITEM).getKey(this)); }

    public static class Properties {}
}
