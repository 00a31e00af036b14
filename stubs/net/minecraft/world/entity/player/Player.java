// Stand-in for Minecraft's Player: inventory, open menu and chat.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory;
    public final InventoryMenu f_36095_ = new InventoryMenu();
    public AbstractContainerMenu containerMenu = f_36095_;
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level, List<ItemStack> items) {
        super(level);
        this.inventory = new Inventory(this, items);
    }

    public Inventory m_150109_() { return inventory; }

    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }

    /**
     * includeThrowerName is ignored, and the item appears at the player's position with no motion
     * even when the stack is empty; for an empty stack Minecraft spawns nothing and returns null.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity dropped = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(dropped);
        return dropped;
    }

    public void m_213846_(Component message) {
        messages.add(message);
        System.out.println("[chat] " + message.getString());
    }

    public void m_6915_() { containerMenu = f_36095_; }
}
