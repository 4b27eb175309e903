// Stand-in for Fabric Loader: the loaded mod is the one whose fabric.mod.json is on the class path.
package net.fabricmc.loader.api;

import game.Game;

public interface FabricLoader {
    static FabricLoader getInstance() {
        // Only this mod's id counts as loaded, unlike Fabric Loader.
        return id -> id.equals(Game.MOD_JSON.get("id").getAsString());
    }

    boolean isModLoaded(String id);
}
