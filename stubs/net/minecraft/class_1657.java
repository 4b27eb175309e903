// Stand-in for Minecraft's PlayerEntity: players are not simulated here, so these answer plain defaults.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    public int field_6213;

    public class_1937 method_37908() {
        return null;
    }

    public boolean method_29504() {
        return false;
    }

    /**
     * Gives null here; Minecraft gives the entity's UUID.
     */
    public UUID method_5667() {
        return null;
    }

    public class_5819 method_59922() {
        return null;
    }

    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 0;
    }

    public double method_23321() {
        return 0;
    }

    public float method_17682() {
        return 0;
    }

    public void method_5773() {
    }
}
