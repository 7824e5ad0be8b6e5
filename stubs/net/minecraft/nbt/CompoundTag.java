// Stand-in: compound lists (type 10) are the only lists.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128365_(String key, Object tag) { put(key, tag); }
    public void m_128359_(String key, String value) { put(key, value); }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
    public void m_128362_(String key, UUID value) { put(key, value); }
    public UUID m_128342_(String key) { return (UUID) get(key); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }

    public ListTag m_128437_(String key, int type) {
        // Types other than 10 give an empty list here, unlike Minecraft, which stores lists of
        // every type.
        return type == 10 && get(key) instanceof ListTag list && list.stream().allMatch(CompoundTag.class::isInstance) ? list : new ListTag();
    }
}
