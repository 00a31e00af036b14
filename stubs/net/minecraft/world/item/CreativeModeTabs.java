// Stand-in for Minecraft's CreativeModeTabs: the keys of vanilla tabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ =
            ResourceKey.create(Registries.f_279569_, new ResourceLocation("minecraft", "combat"));
}
