// Stand-in for Minecraft's MinecraftServer: the integrated server, with its levels, its player and its task queue.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public ServerPlayer player;

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    /** Makes a level of that dimension from its saved data tags (none for a new world) and posts its load. */
    public ServerLevel loadLevel(ResourceKey<Level> dimension, Map<String, CompoundTag> savedData) {
        ServerLevel level = new ServerLevel(this, dimension, savedData);
        levels.put(dimension, level);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        return level;
    }

    /**
     * Starts the server on its overworld; a new world (no saved data) then gets its initial spawn, after the load as in
     * the game, and the server posts that it has started.
     */
    public ServerLevel start(Map<String, CompoundTag> savedData) {
        boolean created = savedData.isEmpty();
        ServerLevel overworld = loadLevel(Level.f_46428_, savedData);
        // The spawn is always (0, 64, 0) here; Minecraft picks one from the generated terrain.
        if (created) overworld.m_8733_(new BlockPos(0, 64, 0), 0.0F);
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
        return overworld;
    }

    /** Saves every level and loads it again, posting each load, then the start, as reopening the world does. */
    public void reload() {
        levels.replaceAll((dimension, level) -> level.reload());
        player.level = m_129783_();
        levels.values().forEach(level -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level)));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the work queued before this tick, then sends the open menu's data to the client. */
    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) tasks.poll().run();
        if (player != null) player.containerMenu.m_38946_();
    }
}
