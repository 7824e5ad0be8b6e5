// Stand-in: a registry is a map.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface ForgeRegistries {
    Map<ResourceLocation, Item> ITEMS = new HashMap<>();
}
