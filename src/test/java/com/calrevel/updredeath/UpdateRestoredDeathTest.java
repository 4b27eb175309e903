/*
 * Tests run against shared static state that the stub Game sets up. Start runs the mod's main and
 * client entrypoints once before all tests, so the payload registries and receiver map stay filled
 * for every test. Each join replaces the joined server's channels and reruns the JOIN listeners.
 */
package com.calrevel.updredeath;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Game;

import java.util.UUID;

import net.fabricmc.fabric.impl.networking.Networking;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UpdateRestoredDeathTest {

    @BeforeAll
    static void startMod() throws Exception {
        Game.start();
    }

    @Test
    void startRegistersPayloadBothWaysAndItsReceiver() {
        assertTrue(Networking.S2C.ids.contains(Payload.ID));
        assertTrue(Networking.C2S.ids.contains(Payload.ID));
        assertTrue(Networking.receivers.containsKey(Payload.ID));
    }

    @Test
    void eachJoinDetectsWhetherThatServerRunsTheMod() {
        // The integrated server tells no channel here, so only the loader can detect the mod.
        Game.join(true, false);
        assertTrue(UpdateRestoredDeathClient.isServerModDetected());
        Game.join(false, false);
        // A dedicated server without the mod tells no channels, so detection must turn false again
        // rather than keep the previous join's result.
        assertFalse(UpdateRestoredDeathClient.isServerModDetected());
        Game.join(false, true);
        assertTrue(UpdateRestoredDeathClient.isServerModDetected());
    }

    @Test
    void despawnIsAllowedCheckedAndCleared() {
        UUID player = UUID.randomUUID();
        UpdateRestoredDeath.removeDespawnFlag(player);
        assertFalse(UpdateRestoredDeath.canDespawn(player));

        UpdateRestoredDeath.allowDespawn(player);
        // Allowing twice and then clearing once must still leave no flag.
        UpdateRestoredDeath.allowDespawn(player);
        assertTrue(UpdateRestoredDeath.canDespawn(player));

        UpdateRestoredDeath.removeDespawnFlag(player);
        assertFalse(UpdateRestoredDeath.canDespawn(player));
    }
}
