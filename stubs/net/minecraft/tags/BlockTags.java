// Stand-in: a tag is a set.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public interface BlockTags {
    Set<BlockState> f_13076_ = Set.of(Blocks.FIRE, Blocks.SOUL_FIRE);
}
