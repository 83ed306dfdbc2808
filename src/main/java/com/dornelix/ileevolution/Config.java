package com.dornelix.ileevolution;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Config COMMON : aucune entrée pour l'instant
    public static final ModConfigSpec SPEC = BUILDER.build();
}
