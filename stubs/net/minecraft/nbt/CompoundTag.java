// Stand-in for Minecraft's CompoundTag: named ints, booleans and nested tags; a missing key reads as 0, false or empty.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new TreeMap<>();

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    public void m_128379_(String key, boolean value) { values.put(key, value); }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }

    public Set<String> m_128431_() { return values.keySet(); }

    /**
     * The game prints SNBT such as {count:3}, while this stub prints Java map text such as
     * {count=3}.
     */
    @Override
    public String toString() { return values.toString(); }
}
