// Stand-in.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.BlockState.Shape.*;

import java.util.*;
import net.minecraft.world.level.block.state.*;

/**
 * Constants are block states with a coarse shape, whereas the game's Blocks holds Block objects.
 */
public interface Blocks {
    Map<String, BlockState> BY_NAME = new HashMap<>();
    BlockState AIR = of("air", EMPTY),
            STONE = of("stone", FULL),
            WATER = of("water", FLUID),
            LAVA = of("lava", FLUID),
            FIRE = of("fire", EMPTY),
            SOUL_FIRE = of("soul_fire", EMPTY),
            BED = of("bed", PARTIAL),
            f_50450_ = of("magma", FULL),
            f_50128_ = of("cactus", PARTIAL),
            f_50685_ = of("sweet_berry_bush", EMPTY),
            f_50070_ = of("wither_rose", EMPTY),
            f_152499_ = of("powder_snow", EMPTY),
            f_50033_ = of("cobweb", EMPTY),
            f_50683_ = of("campfire", PARTIAL),
            f_50684_ = of("soul_campfire", PARTIAL),
            f_50142_ = of("nether_portal", EMPTY),
            f_50257_ = of("end_portal", EMPTY),
            f_50446_ = of("end_gateway", EMPTY);

    private static BlockState of(String name, BlockState.Shape shape) { return new BlockState(name, shape); }
}
