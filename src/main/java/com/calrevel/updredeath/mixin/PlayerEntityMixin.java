package com.calrevel.updredeath.mixin;

import com.calrevel.updredeath.UpdateRestoredDeath;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * Runs before vanilla tick, so the clamp lands before the death timer is advanced and
     * compared.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Server-side dead players only; client copies are left to the client mixin.
        if (!player.method_37908().field_9236 && player instanceof class_3222 && player.method_29504()) {
            // Hold the death timer below 20 until despawn is allowed
            if (!UpdateRestoredDeath.canDespawn(player.method_5667())) {
                // Held at 18 so the timer never reaches the despawn point while the flag is unset.
                if (player.field_6213 >= 18) {
                    player.field_6213 = 18;
                }
            } else {
                // Flag stays set until the tick that takes the timer to 20, so despawn goes ahead
                // and the flag does not carry into the next death.
                if (player.field_6213 >= 19) {
                    // Clear the flag on the tick the death timer runs out
                    UpdateRestoredDeath.removeDespawnFlag(player.method_5667());
                }
            }
        }
    }
}
