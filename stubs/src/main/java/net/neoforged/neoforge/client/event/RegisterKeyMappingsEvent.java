// Stand-in for NeoForge's RegisterKeyMappingsEvent: KeyMapping keeps what it registers.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping mapping) {
        KeyMapping.REGISTERED.add(mapping);
    }
}
