/*
 * Awards points on server-side events. Breaking a block with a positive mine value adds that value
 * to the breaker. A sneaking main-hand right-click with an item that has a positive sell value
 * turns the held stack into points, tells the player, and empties the stack. Both handlers fetch
 * the PointsSavedData stored under "skyblock_points" through the same server-level lookup, so they
 * share one per-player table.
 */
package com.dornelix.money;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Money.MODID)
public class PointsHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side events are skipped, so each break is counted once, on the server.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        Block block = event.getState().m_60734_();
        int pts = PointsValues.getMineValue(block);
        // Blocks not listed in PointsValues are worth 0 and earn nothing.
        if (pts <= 0) return;

        PointsSavedData data = level.m_7654_().m_129783_()
                .m_8895_().m_164861_(PointsSavedData::load, PointsSavedData::new, "skyblock_points");
        data.addPoints(player.m_20148_(), pts);
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Only the main hand sells, so an item held in the off hand is never converted.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Selling requires sneaking; without it, right-clicks pass through untouched.
        if (!player.m_6144_()) return;

        ItemStack stack = event.getItemStack();
        int sellValue = PointsValues.getSellValue(stack.m_41720_());
        if (sellValue <= 0) return;

        ServerLevel level = player.m_284548_();

        PointsSavedData data = level.m_7654_().m_129783_()
                .m_8895_().m_164861_(PointsSavedData::load, PointsSavedData::new, "skyblock_points");
        // The per-item price times a count read from the stack: for example, 3 points each for 16
        // items gives 48.
        int total = sellValue * stack.m_41613_();
        data.addPoints(player.m_20148_(), total);
        player.m_213846_(Component.m_237113_("§a+" + total + " pts §7(" + stack.m_41613_() + "x " + stack.m_41786_().getString() + ")"));
        // The chat line above reads from the stack, so it must be built before the stack is
        // emptied here.
        stack.m_41764_(0);
        // Cancelling stops the item's normal right-click use from also running on this click.
        event.setCanceled(true);
    }
}
