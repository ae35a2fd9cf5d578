package net.minecraft.resources;

// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        // No character check here, while Minecraft throws on an invalid id.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
