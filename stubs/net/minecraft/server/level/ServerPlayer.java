// Stand-in for Minecraft's ServerPlayer: the player on the integrated server, and the actions it takes.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level, Inventory.emptySlots());
        m_20035_(level.m_220360_(), 0, 0);
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    /** Closes the menu here and the screen on the client. */
    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91074_.m_6915_();
        minecraft.f_91080_ = null;
    }

    /** Breaks the block unless the break event is cancelled; nothing drops. */
    public boolean breakBlock(BlockPos pos) {
        ServerLevel level = m_284548_();
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), this))) return false;
        // No drops or experience here, unlike a survival break in Minecraft.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        return true;
    }

    /** Right-clicks with the main hand, then the off hand unless that was cancelled. */
    public void useItem() {
        for (InteractionHand hand : InteractionHand.values()) {
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand))) return;
        }
    }

    /** Places the held block item's block, using one item. */
    public boolean placeBlock(BlockPos pos) {
        ItemStack held = m_150109_().getSelected();
        if (!(held.m_41720_() instanceof BlockItem item)) return false;
        // No replace check or place event here; Minecraft's block placing does both.
        m_284548_().m_7731_(pos, item.getBlock().m_49966_(), 3);
        held.m_41774_(1);
        return true;
    }
}
