// Stand-in: the game is a client, so client work runs.
package net.minecraftforge.fml;

import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public interface DistExecutor {
    /**
     * Runs on any side, unlike Forge.
     */
    static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> work) { work.get().run(); }
}
