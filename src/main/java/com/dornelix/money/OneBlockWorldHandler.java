/*
 * Places the one-money block once per world after the server starts. A flag in saved data stored
 * on the server level records placement, so later starts skip the work. The block goes at the
 * spawn column at height 64 and the spawn point is moved onto it.
 */
package com.dornelix.money;

import com.dornelix.money.block.MoneyBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "money")
public class OneBlockWorldHandler {
    // Runs once the server has started: a new world's spawn is only set after its level loads.
    @SubscribeEvent
    public static void onWorldLoad(ServerStartedEvent event) {
        ServerLevel serverLevel = event.getServer().m_129783_();

        // Reads existing data under the oneblock_data key, or creates a fresh instance whose flag
        // starts false.
        var savedData = serverLevel.m_8895_().m_164861_(
                OneBlockSavedData::load,
                OneBlockSavedData::new,
                "oneblock_data"
        );

        if (!savedData.isPlaced()) {
            BlockPos spawn = serverLevel.m_220360_();
            // Height is fixed at 64 whatever the terrain, so the block may end up inside ground or
            // floating in air.
            BlockPos oneBlockPos = new BlockPos(spawn.m_123341_(), 64, spawn.m_123343_());

            serverLevel.m_7731_(oneBlockPos, MoneyBlocks.ONE_MONEY_BLOCK.get().m_49966_(), 3);
            // Spawn is set to the position above the block, so players appear standing on it.
            serverLevel.m_8733_(oneBlockPos.m_7494_(), 0.0F);

            // Once set, the block is never placed again, even if it is later removed.
            savedData.setPlaced(true);
        }
    }
}
