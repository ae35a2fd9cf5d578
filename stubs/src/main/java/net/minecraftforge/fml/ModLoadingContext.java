package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Stand-in for Forge's ModLoadingContext: registering a config loads it at once (no file).
public class ModLoadingContext {
    public final Map<IConfigSpec<?>, ModConfig.Type> configs = new LinkedHashMap<>();

    public static ModLoadingContext get() { return FMLJavaModLoadingContext.get(); }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        configs.put(spec, type);
        spec.acceptConfig();
    }
}
