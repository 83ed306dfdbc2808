/*
 * Registers a single creative tab that shows the aquatic dirt item and uses it as the icon. Item
 * lookups sit inside suppliers, so they run only once registration has filled the deferred item.
 */
package com.dornelix.ileevolution.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TabsInit {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ileevolution");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("ileevolution_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ileevolution"))
            .icon(() -> new ItemStack(ItemInit.AQUATIC_DIRT_ITEM.get()))
            .displayItems((parameters, output) -> {
                // This runs each time the tab's contents are rebuilt, and every item to be listed
                // must be accepted here.
                output.accept(ItemInit.AQUATIC_DIRT_ITEM.get());
            }).build());
}
