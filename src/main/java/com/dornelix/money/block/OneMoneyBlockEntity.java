/*
 * Block entity that counts breaks of one block and moves it through phases 0 to 3. Each phase
 * below the last needs 200 breaks; phase 3 is final. The break handler calls incrementAndGetPhase
 * on every break, and the two counters are saved to and loaded from the entity's tag.
 */
package com.dornelix.money.block;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OneMoneyBlockEntity extends BlockEntity {

    private int phase = 0;
    private int breakCount = 0;

    // количество ударов для перехода на следующую фазу
    private static final int[] BREAKS_PER_PHASE = {200, 200, 200};

    public OneMoneyBlockEntity(BlockPos pos, BlockState state) {
        super(MoneyBlocks.ONE_MONEY_BLOCK_ENTITY.get(), pos, state);
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        // Clamped to 0..3; breakCount is left as is, so progress toward the next phase carries
        // over.
        this.phase = Math.max(0, Math.min(phase, BREAKS_PER_PHASE.length));
        m_6596_();
    }

    /**
     * Breaks 1 to 200 return 0, and on break 200 the counter resets and phase becomes 1; break 201
     * returns 1. From break 601 on, phase stays 3 and breakCount no longer changes.
     */
    public int incrementAndGetPhase() {
        int currentPhase = phase;
        if (phase < BREAKS_PER_PHASE.length) {
            breakCount++;
            if (breakCount >= BREAKS_PER_PHASE[phase]) {
                breakCount = 0;
                phase++;
            }
        }
        // Marks the entity changed even when nothing moved, so the save happens on every break.
        m_6596_();
        return currentPhase;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("phase", phase);
        tag.m_128405_("breakCount", breakCount);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Stored phase is clamped to 0..3 as in setPhase, but breakCount is read unchecked.
        phase = Math.max(0, Math.min(tag.m_128451_("phase"), BREAKS_PER_PHASE.length));
        breakCount = tag.m_128451_("breakCount");
    }
}
