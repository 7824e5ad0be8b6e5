package com.jalnovex.teleport;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * Finds a safe, unoccupied position for the player to materialise at a death
 * location. We expand outward in Chebyshev rings and search each column
 * vertically for a 2-tall clear space sitting on solid ground.
 */
public final class SafeSpotFinder {

    /** Maximum lateral search radius (blocks). 12 gives a 25x25 sweep. */
    private static final int MAX_RADIUS = 12;
    /** Vertical search span above and below the anchor Y. */
    private static final int VERTICAL_SPAN = 16;

    private SafeSpotFinder() {}

    /**
     * Search for a safe standing position near {@code anchor}. Scans outward
     * in rings from radius 0 so the closest safe spot wins.
     *
     * @return the centred standing position ({@code X.5, Y, Z.5}), or empty
     *         if no safe spot was found within the search volume.
     */
    public static Optional<Vec3> find(ServerLevel level, BlockPos anchor) {
        // Feet stay one above the level minimum so the floor block below is in range. The upper
        // bound leaves room for feet and head.
        int minBuild = level.m_141937_() + 1;
        int maxBuild = level.m_151558_() - 3;
        int centerY = anchor.m_123342_();
        // Only anchors below the range use the heightmap; anchors above it are just clamped.
        if (centerY < minBuild) {
            // Anchor lies below the build range — start from the heightmap.
            centerY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    anchor.m_123341_(), anchor.m_123343_());
        }
        centerY = Mth.m_14045_(centerY, minBuild, maxBuild);

        // Ring 0 is the anchor column alone; ring r has 8r columns. Up to radius 12 that is 25 x
        // 25 = 625 columns, each scanned over up to 33 Y levels.
        for (int r = 0; r <= MAX_RADIUS; r++) {
            BlockPos bestHere = null;
            // The best is kept per ring, so any hit in a nearer ring wins. A ring-1 spot 16 blocks
            // up beats a ring-2 spot at the anchor Y.
            double bestScore = Double.MAX_VALUE;

            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue; // ring only

                    int bx = anchor.m_123341_() + dx;
                    int bz = anchor.m_123343_() + dz;
                    // Columns failing this check are skipped before their chunk is loaded.
                    if (!level.m_6857_().m_61937_(new BlockPos(bx, centerY, bz))) continue;
                    // Loading here is synchronous. A wide search can load many chunks in one tick.
                    level.m_6325_(bx >> 4, bz >> 4); // force-load before reading blocks

                    // Vertical sweep outward from centerY, nearest first.
                    verticalScan:
                    for (int offset = 0; offset <= VERTICAL_SPAN; offset++) {
                        // At equal offset, up is tried before down, so ties favour the higher
                        // spot.
                        for (int sign : new int[] {1, -1}) {
                            if (offset == 0 && sign == -1) continue; // don't visit offset 0 twice
                            int by = centerY + (sign * offset);
                            // Out-of-range levels are skipped, but the scan continues in the other
                            // direction.
                            if (by < minBuild || by > maxBuild) continue;
                            BlockPos feet = new BlockPos(bx, by, bz);
                            if (isSafe(level, feet)) {
                                // Keep the candidate in this ring closest to the anchor.
                                double score = dx * dx + dz * dz + offset * offset;
                                if (score < bestScore) {
                                    bestScore = score;
                                    bestHere = feet;
                                }
                                break verticalScan; // nearest safe Y in this column found
                            }
                        }
                    }
                }
            }

            if (bestHere != null) {
                // Block centre in X and Z; Y is the feet block's bottom.
                return Optional.of(new Vec3(
                        bestHere.m_123341_() + 0.5,
                        bestHere.m_123342_(),
                        bestHere.m_123343_() + 0.5));
            }
        }
        return Optional.empty();
    }

    /** A player spot is safe iff there's solid footing below AND a 2-tall clear space above. */
    public static boolean isSafe(ServerLevel level, BlockPos feet) {
        BlockPos below = feet.m_7495_();
        BlockPos head = feet.m_7494_();

        BlockState floor = level.m_8055_(below);
        if (!floor.m_60783_(level, below, Direction.UP)) return false; // player would fall
        if (isHarmful(floor)) return false;
        if (!floor.m_60819_().m_76178_()) return false;                // submerged floor

        // Feet and head cells are both tested with the same rules.
        for (BlockPos p : new BlockPos[] {feet, head}) {
            BlockState s = level.m_8055_(p);
            if (!s.m_60812_(level, p).m_83281_()) return false;       // something solid in a body cell
            if (!s.m_60819_().m_76178_()) return false;                // fluid in a body cell
            if (isHarmful(s)) return false;
        }
        return true;
    }

    /** Blocks that hurt or trap a player standing in or on them. */
    private static boolean isHarmful(BlockState s) {
        // Used for the floor as well as both body cells.
        return s.m_204336_(BlockTags.f_13076_)
                || s.m_60713_(Blocks.f_50450_)
                || s.m_60713_(Blocks.f_50128_)
                || s.m_60713_(Blocks.f_50685_)
                || s.m_60713_(Blocks.f_50070_)
                || s.m_60713_(Blocks.f_152499_)
                || s.m_60713_(Blocks.f_50033_)
                || s.m_60713_(Blocks.f_50683_)
                || s.m_60713_(Blocks.f_50684_)
                || s.m_60713_(Blocks.f_50142_)
                || s.m_60713_(Blocks.f_50257_)
                || s.m_60713_(Blocks.f_50446_);
    }
}
