/*
 * This is the mod's common initializer. It registers Payload in both play directions and keeps a
 * static set of player UUIDs whose death may run to the end. The player tick mixin reads that set
 * and clears entries from it.
 */
package com.calrevel.updredeath;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateRestoredDeath implements ModInitializer {

    public static final String MOD_ID = "updredeath";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Per-player flag set; a UUID stays here until the tick mixin clears it on the tick the death
     * timer reaches 20.
     */
    private static final Set<UUID> allowedToDespawn = new HashSet<>();

    @Override
    public void onInitialize() {
        LOGGER.info("Update Restored Death has been loaded");

        PayloadTypeRegistry.playS2C().register(Payload.ID, Payload.CODEC);
        // Declaring the client-to-server type lets the receiver below be registered for the same
        // ID.
        PayloadTypeRegistry.playC2S().register(Payload.ID, Payload.CODEC);

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_3222) {}
        });

        // Registering a receiver for this ID makes the server advertise the channel, and the
        // client's canSend check on join depends on that.
        ServerPlayNetworking.registerGlobalReceiver(Payload.ID, (payload, context) -> {});
    }

    /**
     * Adding a UUID that is already present changes nothing, and one removeDespawnFlag call clears
     * it.
     */
    public static void allowDespawn(UUID playerUuid) {
        allowedToDespawn.add(playerUuid);
    }

    public static boolean canDespawn(UUID playerUuid) {
        return allowedToDespawn.contains(playerUuid);
    }

    public static void removeDespawnFlag(UUID playerUuid) {
        allowedToDespawn.remove(playerUuid);
    }
}
