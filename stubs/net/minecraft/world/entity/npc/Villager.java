// Stand-in for Minecraft's Villager: a villager in a level.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Villager extends Entity {
    public Villager(Level level) { super(level); }
}
