// Stand-in.
package net.minecraft.core.particles;

public interface ParticleTypes {
    /**
     * Particle types are plain names here, not particle objects.
     */
    String f_123789_ = "reverse_portal", f_123809_ = "enchant", f_123810_ = "end_rod";
}
