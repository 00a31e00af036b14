// Stand-in for Minecraft's ResourceLocation: a namespace:path name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /** Reads "namespace:path"; a name without a namespace is Minecraft's. */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        // Accepts any characters and keeps "" as the namespace of ":x"; Minecraft throws on bad
        // characters and reads ":x" as minecraft:x.
        return colon < 0 ? new ResourceLocation("minecraft", id)
                : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
