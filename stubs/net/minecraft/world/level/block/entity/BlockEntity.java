// Stand-in for Minecraft's BlockEntity: the data a block holds at its position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    /**
     * Keeps none of these; Minecraft stores all three.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {}

    /** Marks the block entity for saving; the stand-in saves every block entity. */
    public void m_6596_() {}

    protected void m_183515_(CompoundTag tag) {}

    public void m_142466_(CompoundTag tag) {}

    public final CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
