// Stand-in for Forge's IForgeRegistry: a view of the vanilla registry it stands for.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    default V getValue(ResourceLocation name) { return Registry.of(getRegistryKey()).get(name); }
}
