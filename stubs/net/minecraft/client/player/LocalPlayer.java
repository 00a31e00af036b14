// Stand-in for Minecraft's LocalPlayer: the client's player, seeing the server player's stacks as a synced client does.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ServerPlayer shown) {
        super(null, shown.m_150109_().f_35974_);
        this.uuid = shown.m_20148_();
    }
}
