/*
 * Block that gives each placed instance a OneMoneyBlockEntity, which holds the break counter that
 * OneBlockBreakHandler reads. The constructor copies another block's properties and changes only
 * its strength.
 */
package com.dornelix.money.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OneMoneyBlock extends Block implements EntityBlock {

    /**
     * Copies the properties of white wool and overrides strength to 0.5.
     */
    public OneMoneyBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)
                .m_60978_(0.5f));
    }

    /**
     * Called by the game when the block is placed or loaded; the returned entity carries the phase
     * and break count for that position.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new OneMoneyBlockEntity(pos, state);
    }
}
