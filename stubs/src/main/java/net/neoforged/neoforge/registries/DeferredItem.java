// Stand-in for NeoForge's DeferredItem: the holder of an item.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    DeferredItem(DeferredRegister<Item> owner, ResourceLocation id, Supplier<? extends T> factory) {
        super(owner, id, factory);
    }
}
