// Stand-in for Minecraft's ServerLevel: a level of the integrated server, with its saved data.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Map<String, CompoundTag> savedData) {
        super(dimension);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(savedData);
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    /**
     * The angle is dropped here; Minecraft stores it with the position.
     */
    public void m_8733_(BlockPos pos, float angle) { spawn = pos; }

    /** Saves this level and loads the save into a fresh level, as quitting and reopening the world does. */
    public ServerLevel reload() {
        dataStorage.save();
        ServerLevel fresh = new ServerLevel(server, dimension, dataStorage.saved);
        fresh.spawn = spawn;
        blocks.forEach((pos, state) -> fresh.m_7731_(pos, state, 3));
        blockEntities.forEach((pos, entity) -> {
            BlockEntity loaded = fresh.m_7702_(pos);
            if (loaded != null) loaded.m_142466_(entity.saveWithoutMetadata());
        });
        entities.forEach(entity -> {
            entity.level = fresh;
            fresh.m_7967_(entity);
        });
        return fresh;
    }
}
