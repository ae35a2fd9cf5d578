package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's EntityRendererProvider: a renderer factory.
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(EntityRendererProvider.Context ctx);

    class Context {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { this.layers = layers; }

        public ModelPart m_174023_(ModelLayerLocation loc) {
            if (!layers.containsKey(loc)) throw new IllegalArgumentException("No model for layer " + loc);
            // Calls the supplier on every bake; Minecraft builds each layer definition once on
            // reload and bakes the stored one.
            return layers.get(loc).get().m_171564_();
        }
    }
}
