// Stand-in for Minecraft's Entity: something in a level, with an id, a position and a sneaking flag.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level level;
    protected UUID uuid = UUID.randomUUID();
    private boolean shiftKeyDown;
    public double x, y, z;

    protected Entity(Level level) { this.level = level; }

    public UUID m_20148_() { return uuid; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public void m_20035_(BlockPos pos, float yRot, float xRot) { m_7678_(pos.x(), pos.y(), pos.z(), yRot, xRot); }

    /**
     * Rotation arguments are ignored here; the game's version also stores them on the entity.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + " at (" + x + ", " + y + ", " + z + ")"; }
}
