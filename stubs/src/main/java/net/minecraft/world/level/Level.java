// Stand-in for Minecraft's Level: the dimension keys.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = of("overworld"), NETHER = of("the_nether"), END = of("the_end");

    private static ResourceKey<Level> of(String path) {
        return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
