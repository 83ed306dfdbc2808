// Stand-in for Mojang's InputConstants: a key, equal by its key code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(int value) {}

    public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }
}
