// Stand-in state behind Fabric API's networking: payload types per direction, the server's receivers
// and the channels the server the client joined told it.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class Networking<B> implements PayloadTypeRegistry<B> {
    public static final Networking<class_9129> S2C = new Networking<>();
    public static final Networking<class_9129> C2S = new Networking<>();
    public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> receivers = new HashMap<>();
    public static Set<class_8710.class_9154<?>> joinedServerChannels = Set.of();

    public final Set<class_8710.class_9154<?>> ids = new HashSet<>();

    @Override
    public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        // A repeated id is silently kept once here; Fabric API throws.
        ids.add(id);
        return new class_8710.class_9155<>(id, codec);
    }
}
