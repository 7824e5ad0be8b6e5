/*
 * Builds the mod's one SimpleChannel, "jalnovex:main", and registers its three packets with fixed
 * directions: the open and result packets go from server to client, and the teleport request from
 * client to server. Both version predicates accept only an exact match with PROTOCOL_VERSION.
 */
package com.jalnovex.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * All packets the mod sends. Both sides must register the same packets in
 * the same order so the message indices match.
 */
public final class ModNetwork {

    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("jalnovex", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version));

    private ModNetwork() {}

    public static void register() {
        // id++ hands out 0, 1 and 2 in call order, so inserting a packet mid-list shifts every
        // later index.
        int id = 0;
        CHANNEL.registerMessage(id++, OpenMirrorPacket.class,
                OpenMirrorPacket::encode, OpenMirrorPacket::decode, OpenMirrorPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, TeleportRequestPacket.class,
                TeleportRequestPacket::encode, TeleportRequestPacket::decode, TeleportRequestPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, TeleportResultPacket.class,
                TeleportResultPacket::encode, TeleportResultPacket::decode, TeleportResultPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
