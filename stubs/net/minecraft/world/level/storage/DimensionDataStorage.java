// Stand-in: save() writes each dirty tag and drops the cache, as a restart does.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> files = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? load.apply(files.get(n)) : factory.get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            // Data never marked dirty writes no tag, so its changes are lost at the clear below.
            if (data.dirty) files.put(name, data.m_7176_(new CompoundTag()));
        });
        cache.clear();
    }
}
