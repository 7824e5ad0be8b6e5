package com.jalnovex;

import com.jalnovex.events.ServerEvents;
import com.jalnovex.network.ModNetwork;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod's start: registers the item, the packets and the game-bus listeners. */
@Mod("jalnovex")
public final class Jalnovex {

    public Jalnovex() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModNetwork.register();
        MinecraftForge.EVENT_BUS.register(new ServerEvents());
    }
}
