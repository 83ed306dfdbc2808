/*
 * Registers the inventory item for the aquatic dirt block under the same id, so the two stay
 * paired.
 */
package com.dornelix.ileevolution.core.init;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemInit {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ileevolution");

    public static final DeferredItem<BlockItem> AQUATIC_DIRT_ITEM = ITEMS.registerSimpleBlockItem("aquatic_dirt", BlockInit.AQUATIC_DIRT);
}
