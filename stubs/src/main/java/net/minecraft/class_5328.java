// Stand-in for the game's ItemUsage (Minecraft 1.18.2).
package net.minecraft;

public final class class_5328 {
    /** exchangeStack: one of the input goes for the output, which goes to the inventory while input is left. */
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
        if (!player.method_31549().field_7477) input.method_7934(1);
        if (input.method_7960()) return output;
        if (!player.method_31548().method_7394(output)) player.method_7328(output, false);
        return input;
    }
}
