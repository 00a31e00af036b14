/*
 * Keeps one int, the extension level; load and m_7176_ share the key "extensionLevel", and
 * setExtensionLevel calls m_77762_ after each change.
 */
package com.dornelix.money.shop;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class IslandSavedData extends SavedData {
    /**
     * Starts at 0, so a new world's shop accepts only extension index 0 first.
     */
    private int extensionLevel = 0;

    public static IslandSavedData load(CompoundTag tag) {
        IslandSavedData data = new IslandSavedData();
        data.extensionLevel = tag.m_128451_("extensionLevel");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("extensionLevel", extensionLevel);
        return tag;
    }

    public int getExtensionLevel() { return extensionLevel; }
    public void setExtensionLevel(int level) {
        this.extensionLevel = level;
        m_77762_();
    }
}
