/*
 * An empty record registered as the updredeath server_check payload; its codec is built around one
 * shared Payload instance, so it carries no data, only its identifier.
 */
package com.calrevel.updredeath;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record Payload() implements class_8710 {
    public static final class_8710.class_9154<Payload> ID = new class_8710.class_9154<>(class_2960.method_60655("updredeath", "server_check"));
    public static final class_9139<class_9129, Payload> CODEC = class_9139.method_56431(new Payload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
