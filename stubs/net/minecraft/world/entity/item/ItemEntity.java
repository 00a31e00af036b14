// Stand-in for Minecraft's ItemEntity: a stack dropped in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        // Unlike the game, no random starting motion is given.
        m_7678_(x, y, z, 0, 0);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    @Override
    public String toString() { return super.toString() + ": " + item; }
}
