// Stand-in for Minecraft's Direction: the horizontal directions.
package net.minecraft.core;

public enum Direction {
    /**
     * Only four values, so NORTH is ordinal 0; Minecraft's Direction puts DOWN and UP first.
     */
    NORTH, SOUTH, WEST, EAST;

    @Override
    public String toString() { return name().toLowerCase(); }
}
