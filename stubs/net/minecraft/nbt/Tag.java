// Stand-in for Minecraft's Tag: a value in saved data.
package net.minecraft.nbt;

/**
 * Declares no methods, while Minecraft's Tag declares write, getId and copy.
 */
public interface Tag {}
