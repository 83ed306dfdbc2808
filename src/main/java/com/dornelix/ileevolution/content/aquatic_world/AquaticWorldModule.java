package com.dornelix.ileevolution.content.aquatic_world;

import net.neoforged.bus.api.IEventBus;

public class AquaticWorldModule {
    /**
     * Does nothing yet. It takes the bus so it has the same call shape as the other modules.
     */
    public static void init(IEventBus eventBus) {
        // Enregistrer les listeners ici si besoin
    }
}
