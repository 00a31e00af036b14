/*
 * Turns the one-money block into a block that drops notes without ever being broken. On each
 * server-side break of that block the event is cancelled, so the block stays in place. The block
 * entity's counter supplies a phase, the phase picks a note, and the note goes to the player. The
 * block's state is then resent to clients.
 */
package com.dornelix.money;

import com.dornelix.money.block.MoneyBlocks;
import com.dornelix.money.block.OneMoneyBlockEntity;
import com.dornelix.money.item.MoneyItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "money")
public class OneBlockBreakHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side events are ignored so the counter advances and a note is given only once per
        // break.
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        BlockPos pos = event.getPos();

        if (!serverLevel.m_8055_(pos).m_60713_(MoneyBlocks.ONE_MONEY_BLOCK.get())) return;

        // Отменяем оригинальный дроп
        event.setCanceled(true);

        Player player = event.getPlayer();
        // Получаем текущую фазу дропа из BlockEntity
        int phase = 0;
        if (serverLevel.m_7702_(pos) instanceof OneMoneyBlockEntity oneBlock) {
            // The phase returned is the one before this break counted, so the break that moves the
            // counter to the next phase still pays the old note; with no block entity the phase
            // stays 0 and a 5 note is given.
            phase = oneBlock.incrementAndGetPhase();
        }

        // Выдаём предмет игроку в инвентарь в зависимости от фазы
        ItemStack drop = switch (phase) {
            case 0 -> new ItemStack(MoneyItems.BILLET_5.get());
            case 1 -> new ItemStack(MoneyItems.BILLET_10.get());
            case 2 -> new ItemStack(MoneyItems.BILLET_20.get());
            // Phase 3, reached after all counted phases, and any larger value fall here.
            default -> new ItemStack(MoneyItems.BILLET_50.get());
        };

        // If the stack cannot be added to the inventory, it is dropped at the player instead.
        if (!player.m_36356_(drop)) {
            player.m_36176_(drop, false);
        }

        // Принудительно обновляем блок на клиенте
        serverLevel.m_7260_(pos,
                serverLevel.m_8055_(pos),
                serverLevel.m_8055_(pos),
                3);
    }


}
