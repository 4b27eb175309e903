// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.Networking;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (!Networking.C2S.ids.contains(id)) {
            throw new IllegalArgumentException("No C2S payload type is registered for " + id);
        }
        return Networking.receivers.putIfAbsent(id, handler) == null;
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Empty here; Fabric's Context gives the player, server and sender.
     */
    public interface Context {
    }
}
