// Stand-in for Minecraft's MinecraftClient: the game sets whether it plays on its integrated server.
package net.minecraft;

public class class_310 {
    private final boolean inSingleplayer;

    public class_310(boolean inSingleplayer) {
        this.inSingleplayer = inSingleplayer;
    }

    public boolean method_1542() {
        return inSingleplayer;
    }
}
