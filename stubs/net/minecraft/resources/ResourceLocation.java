// Stand-in.
package net.minecraft.resources;

/**
 * No character check; the game's constructor throws on invalid ids.
 */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_135820_(String text) {
        String[] id = (text.contains(":") ? text : "minecraft:" + text).split(":");
        return text.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new ResourceLocation(id[0], id[1]) : null;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
