// The start: a stand-in doing the game's and Fabric Loader's part, as a client with its integrated server.
package game;

import com.calrevel.updredeath.UpdateRestoredDeath;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.impl.networking.Networking;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class Game {
    /** Read once, as Fabric Loader does at launch. */
    public static final JsonObject MOD_JSON = new JsonParser().parse(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    public static void main(String[] args) throws Exception {
        start();
        join(true, true);
        join(false, true);
        join(false, false);

        UUID player = UUID.randomUUID();
        UpdateRestoredDeath.allowDespawn(player);
        System.out.println("After allowDespawn, canDespawn: " + UpdateRestoredDeath.canDespawn(player));
        UpdateRestoredDeath.removeDespawnFlag(player);
        System.out.println("After removeDespawnFlag, canDespawn: " + UpdateRestoredDeath.canDespawn(player));
    }

    /** Runs the entrypoints that fabric.mod.json names: main, then client. */
    public static void start() throws ReflectiveOperationException {
        JsonObject entrypoints = MOD_JSON.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /**
     * The client joins a server: one with this mod tells it its receivers' channels, one without
     * tells it none; then the JOIN listeners run.
     */
    public static void join(boolean integratedServer, boolean serverHasMod) {
        // Here a server with the mod announces every receiver registered in this same process,
        // since both sides share one Networking state.
        Networking.joinedServerChannels = serverHasMod ? Set.copyOf(Networking.receivers.keySet()) : Set.of();
        for (ClientPlayConnectionEvents.Join listener : ClientPlayConnectionEvents.JOIN.listeners()) {
            listener.onPlayReady(new class_634(), new PacketSender() {
            }, new class_310(integratedServer));
        }
    }
}
