/*
 * World-level saved data holding a single flag that records whether the starting block has been
 * placed. load rebuilds it from the stored tag, the save override writes the same key back, and
 * setPlaced marks the data dirty so the change persists.
 */
package com.dornelix.money;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class OneBlockSavedData extends SavedData {

    private boolean placed = false;

    public static OneBlockSavedData load(CompoundTag tag) {
        OneBlockSavedData data = new OneBlockSavedData();
        data.placed = tag.m_128471_("placed");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("placed", placed);
        return tag;
    }

    public boolean isPlaced() {
        return placed;
    }

    public void setPlaced(boolean placed) {
        this.placed = placed;
        // Without marking dirty, the data manager would not write the new flag and it would be
        // lost on restart.
        m_77762_();
    }
}
