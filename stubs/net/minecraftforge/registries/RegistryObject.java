// Stand-in.
package net.minecraftforge.registries;

import java.util.function.*;

/**
 * An interface here; the game's RegistryObject is a final class.
 */
public interface RegistryObject<T> extends Supplier<T> {}
