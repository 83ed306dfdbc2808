// Stand-in for NeoForge's DeferredRegister: entries namespace:name, usable and listed once registered on a bus.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static final List<DeferredHolder<?, ?>> REGISTERED = new ArrayList<>();
    final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    final String namespace;
    boolean registered;

    DeferredRegister(String namespace) { this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String namespace) { return new DeferredRegister<>(namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return new DeferredHolder<>(this, id(name), factory);
    }

    /**
     * The bus is ignored: entries become usable at once, not at NeoForge's registry event, only
     * those made before this call are listed, and a second call lists them again, where NeoForge
     * throws.
     */
    public void register(IEventBus bus) {
        registered = true;
        REGISTERED.addAll(entries);
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(namespace); }

        public DeferredBlock<Block> registerSimpleBlock(String name, BlockBehaviour.Properties properties) {
            // The properties are ignored here.
            return new DeferredBlock<>(this, id(name), () -> new Block(id(name)));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, DeferredBlock<?> block) {
            return new DeferredItem<>(this, id(name), () -> new BlockItem(block.get()));
        }
    }
}
