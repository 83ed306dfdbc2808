// Stand-in for Minecraft's Items: the vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item CHARCOAL = of("charcoal"), BREAD = of("bread"), STICK = of("stick"),
            COOKED_BEEF = of("cooked_beef"), TORCH = of("torch"), COAL = of("coal"), IRON_PICKAXE = of("iron_pickaxe"),
            WATER_BUCKET = of("water_bucket"), EXPERIENCE_BOTTLE = of("experience_bottle"),
            DIAMOND_PICKAXE = of("diamond_pickaxe"), GOLD_INGOT = of("gold_ingot"), GOLDEN_APPLE = of("golden_apple"),
            ENDER_PEARL = of("ender_pearl"), BLAZE_POWDER = of("blaze_powder"), GHAST_TEAR = of("ghast_tear"),
            GOLDEN_CARROT = of("golden_carrot"), NETHERITE_INGOT = of("netherite_ingot"),
            CRAFTING_TABLE = of("crafting_table"), WOODEN_PICKAXE = of("wooden_pickaxe"),
            STONE_PICKAXE = of("stone_pickaxe"), FURNACE = of("furnace"), IRON_INGOT = of("iron_ingot"),
            BUCKET = of("bucket"), DIAMOND = of("diamond"), FLINT_AND_STEEL = of("flint_and_steel"),
            BLAZE_ROD = of("blaze_rod"), ENDER_EYE = of("ender_eye");

    /**
     * Each item is built straight from a minecraft id, with no registry involved.
     */
    private static Item of(String path) {
        return new Item(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
