/*
 * Item whose use opens the mirror only through MirrorTeleporter.openFor, and only when the user is
 * a ServerPlayer, so the client-side call does nothing beyond returning its result.
 */
package com.jalnovex.item;

import com.jalnovex.teleport.MirrorTeleporter;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The Kozmik Ayna: using it opens the mirror's screen with the player's two destinations. */
public class CosmicMirrorItem extends Item {

    public CosmicMirrorItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (player instanceof ServerPlayer serverPlayer) {
            MirrorTeleporter.openFor(serverPlayer);
        }
        // Returns the held stack unchanged, with level.m_5776_() as the second argument.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
