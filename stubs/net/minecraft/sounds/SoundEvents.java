// Stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
    /**
     * Sounds are plain names here, not SoundEvent objects.
     */
    String f_276532_ = "f_276532_", f_11852_ = "enderman_teleport", f_144243_ = "f_144243_";
}
