// Stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.*;

/**
 * Holds no damage source and only players, unlike the game's event.
 */
public record LivingDeathEvent(Player getEntity) {}
