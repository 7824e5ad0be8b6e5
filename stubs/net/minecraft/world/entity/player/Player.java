// Stand-in: a player, the only living thing here.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class Player {
    public final UUID uuid = UUID.randomUUID();
    public final ItemCooldowns cooldowns = new ItemCooldowns();
    public float health = 20, fallDistance, yRot, xRot;
    public boolean f_19864_;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
    public Level level;

    protected Player(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public boolean m_6084_() { return health > 0; }
    public boolean m_5833_() { return false; }
    public void m_183634_() { fallDistance = 0; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    /**
     * Ignores angle, forced and alive, and accepts only beds, placing the player on top of one.
     * Minecraft also handles respawn anchors and forced spawns, and looks for a free spot beside
     * the bed.
     */
    public static Optional<Vec3> m_36130_(Level level, BlockPos pos, float angle, boolean forced, boolean alive) {
        boolean free = !level.m_8055_(pos.m_7494_()).blocksMotion() && !level.m_8055_(pos.m_7494_().m_7494_()).blocksMotion();
        return level.m_8055_(pos) == Blocks.BED && free ? Optional.of(new Vec3(pos.x() + 0.5, pos.y() + 0.5625, pos.z() + 0.5)) : Optional.empty();
    }

    public static class ItemCooldowns extends HashMap<Item, Integer> {
        public boolean m_41519_(Item item) { return containsKey(item); }
        public void m_41524_(Item item, int ticks) { put(item, ticks); }

        public void tick() {
            replaceAll((item, ticks) -> ticks - 1);
            values().removeIf(ticks -> ticks <= 0);
        }
    }
}
