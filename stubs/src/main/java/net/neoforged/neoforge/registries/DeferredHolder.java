// Stand-in for NeoForge's DeferredHolder: makes its entry once, and only if its register is on a bus.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final DeferredRegister<R> owner;
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(DeferredRegister<R> owner, ResourceLocation id, Supplier<? extends T> factory) {
        this.owner = owner;
        this.id = id;
        this.factory = factory;
        owner.entries.add(this);
    }

    @Override
    public T get() {
        if (!owner.registered) throw new IllegalStateException("Registry entry not registered: " + id);
        if (value == null) value = factory.get();
        return value;
    }
}
