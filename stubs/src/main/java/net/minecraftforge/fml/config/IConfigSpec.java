package net.minecraftforge.fml.config;

// Stand-in for Forge's IConfigSpec: a spec that can be loaded.
public interface IConfigSpec<T extends IConfigSpec<T>> {
    /**
     * Takes no config data, unlike Forge's acceptConfig.
     */
    void acceptConfig();
}
