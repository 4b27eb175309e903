/*
 * On each join, the client records whether the server side has this mod. In singleplayer it checks
 * the local mod list; otherwise it asks whether the server accepts the Payload channel. The flag
 * keeps its value until the next join overwrites it. The client player mixin reads it through
 * isServerModDetected to decide whether to spawn death particles.
 */
package com.calrevel.updredeath;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class UpdateRestoredDeathClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("updredeath-client");
    /**
     * It starts false, so nothing that depends on it fires before the first join.
     */
    private static boolean serverHasMod = false;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Update Restored Death has been loaded on the client");

        // Detect the mod on the server when the client joins
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            boolean isSingleplayer = client.method_1542();

            if (isSingleplayer) {
                // For singleplayer, check for the mod directly
                serverHasMod = FabricLoader.getInstance().isModLoaded(UpdateRestoredDeath.MOD_ID);
            } else {
                // For multiplayer, use the networking API
                serverHasMod = ClientPlayNetworking.canSend(Payload.ID);
            }

            if (serverHasMod) {
                LOGGER.info("Update Restored Death is detected on server, activating");
            } else {
                LOGGER.info("Update Restored Death is not detected on server, deactivating");
            }
        });
    }

    /**
     * It returns the result of the most recent join; leaving a world does not clear it.
     */
    public static boolean isServerModDetected() {
        return serverHasMod;
    }
}
