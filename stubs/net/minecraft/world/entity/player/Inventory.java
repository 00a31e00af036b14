// Stand-in for Minecraft's Inventory: the 36 main slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_;
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player, List<ItemStack> items) {
        this.f_35978_ = player;
        this.f_35974_ = items;
    }

    public static List<ItemStack> emptySlots() {
        ItemStack[] slots = new ItemStack[36];
        Arrays.fill(slots, ItemStack.f_41583_);
        return Arrays.asList(slots);
    }

    public ItemStack getSelected() { return f_35974_.get(selected); }

    /** Fills matching stacks up to 64, then empty slots; the stack keeps what did not fit. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++) {
                ItemStack slot = f_35974_.get(i);
                if (pass == 0 ? !slot.m_150930_(stack.m_41720_()) : !slot.isEmpty()) continue;
                if (pass == 1) f_35974_.set(i, slot = new ItemStack(stack.m_41720_(), 0));
                // Every item fills to 64 here, unlike Minecraft, which caps each stack at the
                // item's own max stack size.
                int moved = Math.min(stack.m_41613_(), 64 - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        return stack.isEmpty();
    }
}
