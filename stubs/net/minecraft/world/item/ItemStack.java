// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count is 0.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * An AIR stack with a positive count is not empty here, but Minecraft treats any AIR stack as
     * empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }

    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }

    public int m_41613_() { return isEmpty() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { m_41764_(count - amount); }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public Component m_41786_() { return Component.m_237115_(m_41720_().getDescriptionId()); }

    @Override
    public String toString() { return m_41613_() + " x " + m_41720_(); }
}
