// Stand-in for Minecraft's Identifier.
package net.minecraft;

public final class class_2960 {
    /**
     * Each call makes a new object without equals, so ids match only by identity, unlike
     * Minecraft.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960();
    }
}
