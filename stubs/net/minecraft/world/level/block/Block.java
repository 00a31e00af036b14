// Stand-in for Minecraft's Block: a block type with its default state.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) { super(properties); }

    public final BlockState m_49966_() { return defaultState; }

    protected final void registerDefaultState(BlockState state) { defaultState = state; }

    /**
     * Prints only the registry key, where Minecraft wraps it as Block{key}.
     */
    @Override
    public String toString() { return String.valueOf(Registry.of(Registries.BLOCK).getKey(this)); }
}
