// Stand-in for Minecraft's Level: blocks in a map (absent is air), block entities, entities and the spawn.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ =
            ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "overworld"));
    protected final ResourceKey<Level> dimension;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    protected BlockPos spawn = new BlockPos(0, 64, 0);

    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    /** Sets the block; a new block drops the old block entity and makes its own. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            BlockEntity entity = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
            if (entity != null) blockEntities.put(pos, entity);
        }
        // Always true, and flags are ignored; Minecraft returns false when the state is unchanged
        // or outside the build height.
        return true;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Tells clients that the block changed; the stand-in has no client level to tell. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public BlockPos m_220360_() { return spawn; }

    @Nullable
    public abstract MinecraftServer m_7654_();

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }
}
