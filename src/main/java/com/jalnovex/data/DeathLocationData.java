/*
 * Keeps one death location per player UUID in a SavedData held by the storage of
 * server.m_129783_(), so callers in any dimension share one table. ServerEvents calls record on
 * each ServerPlayer death, and MirrorTeleporter reads the entry through get(UUID) both when
 * building the UI snapshot and when handling a death teleport. load rebuilds the map from the
 * "Records" list, and m_7176_ writes it back under the same Player, Dimension, X, Y and Z keys.
 */
package com.jalnovex.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Persistent store of each player's most recent death location.
 *
 * Attached to the overworld's {@link DimensionDataStorage}
 * via {@link #get(MinecraftServer)} so the table is shared across all dimensions.
 */
public class DeathLocationData extends SavedData {

    private static final String NAME = "jalnovex_death_locations";

    /** A snapshot of where a player last died. */
    public record DeathRecord(ResourceKey<Level> dimension, BlockPos pos) {}

    private final Map<UUID, DeathRecord> records = new HashMap<>();

    public static DeathLocationData get(MinecraftServer server) {
        DimensionDataStorage storage = server.m_129783_().m_8895_();
        // The same NAME key is passed on every call, so every caller addresses one table.
        return storage.m_164861_(DeathLocationData::load, DeathLocationData::new, NAME);
    }

    public Optional<DeathRecord> get(UUID player) {
        // Returns empty for a player with no entry; stored values are never null, since record and
        // load both put freshly built DeathRecords.
        return Optional.ofNullable(records.get(player));
    }

    public void record(UUID player, ResourceKey<Level> dimension, BlockPos pos) {
        // A later death replaces the earlier one, so only the latest location per player is kept.
        records.put(player, new DeathRecord(dimension, pos.m_7949_()));
        m_77762_();
    }

    public static DeathLocationData load(CompoundTag tag) {
        DeathLocationData data = new DeathLocationData();
        // 10 = compound tag type
        ListTag list = tag.m_128437_("Records", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // An entry that fails the check on its Player key is dropped, and the remaining
            // entries still load.
            if (!entry.m_128403_("Player")) continue;
            ResourceLocation dimId = ResourceLocation.m_135820_(entry.m_128461_("Dimension"));
            // A null parse result drops only this entry.
            if (dimId == null) continue;
            // If two entries share a Player UUID, the later one in the list wins, because put
            // overwrites.
            data.records.put(entry.m_128342_("Player"), new DeathRecord(
                    ResourceKey.m_135785_(Registries.f_256858_, dimId),
                    new BlockPos(entry.m_128451_("X"), entry.m_128451_("Y"), entry.m_128451_("Z"))));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, DeathRecord> e : records.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("Player", e.getKey());
            // The dimension is stored as its id string, which load turns back into a key in
            // Registries.f_256858_.
            entry.m_128359_("Dimension", e.getValue().dimension().m_135782_().toString());
            entry.m_128405_("X", e.getValue().pos().m_123341_());
            entry.m_128405_("Y", e.getValue().pos().m_123342_());
            entry.m_128405_("Z", e.getValue().pos().m_123343_());
            list.add(entry);
        }
        tag.m_128365_("Records", list);
        return tag;
    }
}
