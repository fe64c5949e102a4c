// Stand-in for Forge's ForgeConfigSpec: boolean values kept in a TOML file through night-config.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.file.*;

public class ForgeConfigSpec {
    private final List<BooleanValue> values = new ArrayList<>();
    private CommentedFileConfig file;

    public boolean isLoaded() {
        return file != null;
    }

    // Reads the file; an absent entry is written with its default and comment.
    public void load(Path path) {
        CommentedFileConfig config = CommentedFileConfig.builder(path).sync().build();
        config.load();
        for (BooleanValue value : values) {
            // Only missing entries are filled in here, while Forge also corrects entries holding a
            // value of the wrong type.
            if (!config.contains(value.path)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
            }
        }
        config.save();
        file = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(spec, path, comment, defaultValue);
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path, String comment, boolean defaultValue) {
        private CommentedFileConfig file() {
            if (!spec.isLoaded()) {
                throw new IllegalStateException("Config value " + path + " used before its config is loaded");
            }
            return spec.file;
        }

        public Boolean get() {
            return file().get(path);
        }

        public void set(Boolean value) {
            file().set(path, value);
        }

        public void save() {
            file().save();
        }
    }
}
