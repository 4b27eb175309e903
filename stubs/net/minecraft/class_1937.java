// Stand-in for Minecraft's World.
package net.minecraft;

public abstract class class_1937 {
    public boolean field_9236;

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
