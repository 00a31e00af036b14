/*
 * Keeps a point total for each player, keyed by UUID. It persists the totals as a "players"
 * compound tag, with UUID strings as keys and integer totals as values. load rebuilds the map from
 * that tag, and m_7176_ writes it back. addPoints and spendPoints call m_77762_ after each change.
 */
package com.dornelix.money;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class PointsSavedData extends SavedData {

    private final Map<UUID, Integer> points = new HashMap<>();

    public static PointsSavedData load(CompoundTag tag) {
        PointsSavedData data = new PointsSavedData();
        CompoundTag playersTag = tag.m_128469_("players");
        for (String key : playersTag.m_128431_()) {
            // Each key must parse as a UUID, since UUID.fromString throws on any other string.
            data.points.put(UUID.fromString(key), playersTag.m_128451_(key));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        CompoundTag playersTag = new CompoundTag();
        points.forEach((uuid, pts) -> playersTag.m_128405_(uuid.toString(), pts));
        tag.m_128365_("players", playersTag);
        return tag;
    }

    public int getPoints(UUID uuid) {
        return points.getOrDefault(uuid, 0);
    }

    public void addPoints(UUID uuid, int amount) {
        points.merge(uuid, amount, Integer::sum);
        this.m_77762_();
    }

    public boolean spendPoints(UUID uuid, int amount) {
        int current = getPoints(uuid);
        // When the balance is short, nothing changes and false is returned. For example, 10
        // against a cost of 15 fails, and 15 against 15 leaves 0.
        if (current < amount) return false;
        points.put(uuid, current - amount);
        this.m_77762_();
        return true;
    }
}
