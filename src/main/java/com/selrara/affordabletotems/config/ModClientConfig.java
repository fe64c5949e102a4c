package com.selrara.affordabletotems.config;

import net.minecraftforge.common.ForgeConfigSpec;

// Client-side Forge config, read by the config screen, the command and the item model property.
public final class ModClientConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue USE_3D_IRON_TOTEM_MODEL;
    public static final ForgeConfigSpec SPEC;

    private ModClientConfig() {
    }

    static {
        BUILDER.comment("If true, the Iron Totem uses the detailed 3D item model.");
        // Default true: a new or missing entry selects the 3D model.
        USE_3D_IRON_TOTEM_MODEL = BUILDER.define("use_3d_iron_totem_model", true);
        // build() must come after every define. This static block runs at class load, before the
        // mod constructor registers SPEC.
        SPEC = BUILDER.build();
    }
    public static boolean isLoaded() {
        return SPEC.isLoaded();
    }

    //Current value of the 3D model option.
    public static boolean use3dIronTotemModel() {
        return USE_3D_IRON_TOTEM_MODEL.get();
    }


    //Sets and saves the option; returns false if the config is not loaded.
    public static boolean setAndSaveUse3dIronTotemModel(boolean value) {
        if (!isLoaded()) {
            return false;
        }
        // Set first, then save, so the file receives the new value.
        USE_3D_IRON_TOTEM_MODEL.set(value);
        USE_3D_IRON_TOTEM_MODEL.save();
        return true;
    }
}
