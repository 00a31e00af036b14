// Stand-in for Forge's PlayerInteractEvent: a player using what is in one hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;

    public PlayerInteractEvent(Player player, InteractionHand hand) {
        this.player = player;
        this.hand = hand;
    }

    public Player getEntity() { return player; }

    public InteractionHand getHand() { return hand; }

    /** The selected hotbar stack for the main hand; the stand-in's off hand holds nothing. */
    public ItemStack getItemStack() {
        return hand == InteractionHand.MAIN_HAND ? player.m_150109_().getSelected() : ItemStack.f_41583_;
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
}
