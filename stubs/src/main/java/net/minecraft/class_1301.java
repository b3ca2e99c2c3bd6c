// Stand-in for the game's EntityPredicates (Minecraft 1.18.2).
package net.minecraft;

import java.util.function.Predicate;

public final class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325();
    public static final Predicate<class_1297> field_6157 = entity -> entity.method_5805() && entity instanceof class_1309;
}
