/*
 * Adds a one-time particle burst to dying players on the client side. At the head of each player
 * tick, when the world's field_9236 flag is set and the player counts as dead, it spawns 20
 * particles around the body on the tick the death timer reads 19, provided the server mod was
 * detected. A per-entity flag prevents repeats and resets once the player is no longer dead.
 */
package com.calrevel.updredeath.mixin.client;

import com.calrevel.updredeath.UpdateRestoredDeathClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2398;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public class ClientPlayerEntityMixin {

    /**
     * This field is added to every player entity; it stays true from the burst until the player
     * stops counting as dead.
     */
    @Unique
    private boolean particlesSpawned = false;

    @Inject(method = "tick", at = @At("HEAD"))
    private void onClientTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        if (player.method_37908().field_9236 && player.method_29504()) {
            // Only 19 triggers the burst, and the server mixin holds the timer at 18 until despawn
            // is allowed.
            if (player.field_6213 == 19 && !particlesSpawned && UpdateRestoredDeathClient.isServerModDetected()) {
                for (int i = 0; i < 20; i++) {
                    // Each axis takes its own random draw scaled by 0.3, scattering the 20
                    // particles around the body.
                    double offsetX = player.method_59922().method_43059() * 0.3;
                    double offsetY = player.method_59922().method_43059() * 0.3;
                    double offsetZ = player.method_59922().method_43059() * 0.3;

                    // The base height adds method_17682 divided by 1.5 to method_23318; for
                    // example, 1.8 gives 1.2 blocks up.
                    player.method_37908().method_8406(
                            class_2398.field_11203,
                            player.method_23317() + offsetX,
                            player.method_23318() + player.method_17682() / 1.5 + offsetY,
                            player.method_23321() + offsetZ,
                            0, 0, 0
                    );
                }
                particlesSpawned = true;
            }
        } else if (!player.method_29504()) {
            particlesSpawned = false;
        }
    }
}
