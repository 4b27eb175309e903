// Stand-in for Fabric API's ClientPlayNetworking: answers from the channels the joined server told.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.impl.networking.Networking;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static boolean canSend(class_8710.class_9154<?> id) {
        return Networking.joinedServerChannels.contains(id);
    }
}
