package com.jalnovex.teleport;

import com.jalnovex.ModItems;
import com.jalnovex.data.DeathLocationData;
import com.jalnovex.network.ModNetwork;
import com.jalnovex.network.OpenMirrorPacket;
import com.jalnovex.network.TeleportResultPacket;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

/**
 * Server-side orchestration for both the "open UI" and the actual teleport.
 *
 * <p>Both entry points run on the server. The UI snapshot is assembled here
 * so the client never needs to resolve dimensions or look up death records
 * on its own.</p>
 */
public final class MirrorTeleporter {

    /** Target codes sent from client to server. */
    public static final int TARGET_BED = 0;
    /**
     * Any other value sent by the client is dropped without a reply.
     */
    public static final int TARGET_DEATH = 1;

    // Placeholder used when a destination is unknown.
    private static final ResourceLocation PLACEHOLDER_DIM =
            new ResourceLocation("minecraft", "overworld");

    /**
     * A level paired with the exact standing position, already centred and checked.
     */
    private record Destination(ServerLevel level, Vec3 pos) {}

    private MirrorTeleporter() {}

    // ---------------------------------------------------------------------
    // Open
    // ---------------------------------------------------------------------

    public static void openFor(ServerPlayer player) {
        // The result is only a snapshot for display. The state can change before a request
        // arrives, so handleRequest rechecks everything.
        MinecraftServer server = player.f_8924_;

        // -- Bed target -------------------------------------------------
        int bedStatus;
        ResourceLocation bedDim = PLACEHOLDER_DIM;
        BlockPos bedPos = BlockPos.f_121853_;
        // null means no respawn point (NONE). A set point that resolveBed cannot turn into a
        // standing position is INVALID.
        BlockPos bedSet = player.m_8961_();
        if (bedSet == null) {
            bedStatus = OpenMirrorPacket.NONE;
        } else {
            Optional<Destination> resolved = resolveBed(player);
            if (resolved.isPresent()) {
                bedStatus = OpenMirrorPacket.OK;
                bedDim = player.m_8963_().m_135782_();
                // The client gets the stored respawn block position, not the resolved standing
                // spot.
                bedPos = bedSet;
            } else {
                bedStatus = OpenMirrorPacket.INVALID;
            }
        }

        // -- Death target -----------------------------------------------
        int deathStatus = OpenMirrorPacket.NONE;
        ResourceLocation deathDim = PLACEHOLDER_DIM;
        BlockPos deathPos = BlockPos.f_121853_;
        Optional<DeathLocationData.DeathRecord> record =
                DeathLocationData.get(server).get(player.m_20148_());
        // OK only needs a record whose dimension is loaded. The safe-spot search runs on request,
        // so the UI can show OK and the teleport still fail as unsafe.
        if (record.isPresent() && server.m_129880_(record.get().dimension()) != null) {
            deathStatus = OpenMirrorPacket.OK;
            deathDim = record.get().dimension().m_135782_();
            deathPos = record.get().pos();
        }

        // Open-effect at the source so the player sees the spell trigger.
        ServerLevel level = (ServerLevel) player.m_9236_();
        // Effects sit one block above the feet, around chest height.
        level.m_8767_(ParticleTypes.f_123809_,
                player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                40, 0.6, 0.9, 0.6, 0.6);
        level.m_8767_(ParticleTypes.f_123810_,
                player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                14, 0.5, 0.8, 0.5, 0.02);
        level.m_5594_(null, player.m_20183_(),
                SoundEvents.f_276532_, SoundSource.PLAYERS, 0.8f, 1.3f);

        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new OpenMirrorPacket(bedStatus, bedDim, bedPos,
                        deathStatus, deathDim, deathPos));
    }

    // ---------------------------------------------------------------------
    // Teleport request handling
    // ---------------------------------------------------------------------

    public static void handleRequest(ServerPlayer player, int target) {
        // Requests failing either check are dropped without any reply.
        if (!player.m_6084_() || player.m_5833_()) return;

        // Possession check — server is the source of truth.
        Item mirror = ModItems.KOZMIK_AYNA.get();
        if (!player.m_21205_().m_150930_(mirror)
                && !player.m_21206_().m_150930_(mirror)) {
            fail(player, "message.jalnovex.no_mirror");
            return;
        }

        // Shared cooldown across both targets.
        if (player.m_36335_().m_41519_(mirror)) {
            fail(player, "message.jalnovex.cooldown");
            return;
        }

        Destination dest;
        if (target == TARGET_BED) {
            // Rechecked rather than trusting the snapshot the client was shown.
            if (player.m_8961_() == null) {
                fail(player, "message.jalnovex.bed_none");
                return;
            }
            Optional<Destination> resolved = resolveBed(player);
            if (resolved.isEmpty()) {
                fail(player, "message.jalnovex.bed_invalid");
                return;
            }
            dest = resolved.get();
        } else if (target == TARGET_DEATH) {
            Optional<DeathLocationData.DeathRecord> record =
                    DeathLocationData.get(player.f_8924_).get(player.m_20148_());
            if (record.isEmpty()) {
                fail(player, "message.jalnovex.death_none");
                return;
            }
            // The recorded dimension may no longer be loaded on this server.
            ServerLevel deathLevel = player.f_8924_.m_129880_(record.get().dimension());
            if (deathLevel == null) {
                fail(player, "message.jalnovex.dimension_missing");
                return;
            }
            Optional<Vec3> safe = SafeSpotFinder.find(deathLevel, record.get().pos());
            if (safe.isEmpty()) {
                fail(player, "message.jalnovex.unsafe");
                return;
            }
            dest = new Destination(deathLevel, safe.get());
        } else {
            // A silent return here leaves the cooldown untouched.
            return; // unknown target — ignore silently (malformed packet)
        }

        // --- Execute the teleport ---

        ServerLevel origin = (ServerLevel) player.m_9236_();
        // Departure effects play at the old position before the move; arrival effects follow it.
        spawnEffects(origin, player.m_20182_(), false);

        // m_8999_ handles cross-dimension moves as well.
        player.m_8999_(dest.level(), dest.pos().f_82479_, dest.pos().f_82480_, dest.pos().f_82481_,
                player.m_146908_(), player.m_146909_());

        player.m_183634_();      // reset any fall distance carried from elsewhere
        player.m_20256_(Vec3.f_82478_); // arrive calmly — no boosted momentum
        player.f_19864_ = true;  // sync the zeroed motion to the client

        // After this a 600-tick cooldown is set, which is 30 seconds at 20 ticks per second.
        spawnEffects(dest.level(), dest.pos(), true);

        // Apply the cooldown only on success so a rejected request never burns it.
        player.m_36335_().m_41524_(mirror, 600);

        // Success carries an empty message; the screen uses only the flag.
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new TeleportResultPacket(true, Component.m_237119_()));
    }

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------

    /**
     * Resolve the player's respawn point into a concrete standing position
     * using vanilla's {@link Player#m_36130_} respawn finder.
     */
    private static Optional<Destination> resolveBed(ServerPlayer player) {
        // Each empty return here is reported as "bed_invalid" or INVALID by the callers.
        BlockPos bed = player.m_8961_();
        if (bed == null) return Optional.empty();
        ServerLevel level = player.f_8924_.m_129880_(player.m_8963_());
        if (level == null) return Optional.empty();
        // Make sure the bed's chunk is loaded before we ask vanilla to scan it.
        level.m_6325_(bed.m_123341_() >> 4, bed.m_123343_() >> 4);
        Optional<Vec3> pos = Player.m_36130_(level, bed,
                player.m_8962_(), player.m_8964_(), true);
        return pos.map(p -> new Destination(level, p));
    }

    private static void spawnEffects(ServerLevel level, Vec3 pos, boolean arrival) {
        // Particles and a sound; arrival uses a higher pitch and an extra sound
        // so the pair reads as depart -> land.
        level.m_8767_(ParticleTypes.f_123789_,
                pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                70, 0.4, 0.8, 0.4, 0.08);
        level.m_8767_(ParticleTypes.f_123810_,
                pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                30, 0.5, 0.9, 0.5, 0.06);
        level.m_8767_(ParticleTypes.f_123809_,
                pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                40, 0.5, 1.0, 0.5, 0.8);
        level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                SoundEvents.f_11852_, SoundSource.PLAYERS, 0.6f, arrival ? 1.3f : 0.8f);
        if (arrival) {
            level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_,
                    SoundEvents.f_144243_, SoundSource.PLAYERS, 0.8f, 1.0f);
        }
    }

    /**
     * Only informs the client; no cooldown is applied on any failure path.
     */
    private static void fail(ServerPlayer player, String translationKey) {
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new TeleportResultPacket(false, Component.m_237115_(translationKey)));
    }
}
