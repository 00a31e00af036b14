// Stand-in for Minecraft's EnderMan: an enderman in a level.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EnderMan extends Entity {
    public EnderMan(Level level) { super(level); }
}
