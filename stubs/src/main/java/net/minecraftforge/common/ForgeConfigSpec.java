package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.fml.config.IConfigSpec;

// Stand-in for Forge's ForgeConfigSpec: values with defaults, readable once the spec is registered.
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    @Override
    public void acceptConfig() { loaded = true; }

    @Override
    public String toString() { return values.toString(); }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * The comment is dropped, while Forge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }

        /**
         * Min and max go unused, so nothing is kept in range; Forge corrects out-of-range values
         * when the config loads.
         */
        public IntValue defineInRange(String name, int value, int min, int max) {
            return add(new IntValue(key(name), value));
        }

        public BooleanValue define(String name, boolean value) {
            return add(new BooleanValue(key(name), value));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(v -> v.spec = spec);
            return spec;
        }

        private String key(String name) { return String.join(".", path) + (path.isEmpty() ? "" : ".") + name; }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private T value;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T value) {
            this.path = path;
            this.value = value;
        }

        @Override
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public void set(T value) { this.value = value; }

        @Override
        public String toString() { return path + "=" + value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer value) { super(path, value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean value) { super(path, value); }
    }
}
