/*
 * Declares the item registry under the "jalnovex" namespace and registers the mirror item;
 * MirrorTeleporter resolves KOZMIK_AYNA.get() for its possession and cooldown checks.
 */
package com.jalnovex;

import com.jalnovex.item.CosmicMirrorItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "jalnovex");

    /**
     * The supplier is stored here, not run; the CosmicMirrorItem is built only when the registry
     * calls it.
     */
    public static final RegistryObject<Item> KOZMIK_AYNA = ITEMS.register("kozmik_ayna",
            () -> new CosmicMirrorItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.EPIC)));

    private ModItems() {}
}
