// Stand-in for Minecraft's InteractionHand: the player's two hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
