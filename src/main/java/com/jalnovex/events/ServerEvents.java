package com.jalnovex.events;

import com.jalnovex.data.DeathLocationData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Game-bus listeners.
 *
 * <p>Records where a player died. Runs at {@link EventPriority#LOWEST} so
 * other listeners see the event first.</p>
 */
public class ServerEvents {

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerDeath(LivingDeathEvent event) {
        // Only server players are recorded; other living entities are ignored.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.m_9236_().m_5776_()) return; // skip client-side levels

        // Stores the dimension and block position at death, replacing this player's previous
        // record.
        DeathLocationData.get(player.f_8924_)
                .record(player.m_20148_(), player.m_9236_().m_46472_(), player.m_20183_());
    }
}
