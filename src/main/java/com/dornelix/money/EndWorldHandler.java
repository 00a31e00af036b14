/*
 * Declares an event subscriber class for the mod's identifier that has no handlers.
 */
package com.dornelix.money;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Money.MODID)

public class EndWorldHandler  { }
