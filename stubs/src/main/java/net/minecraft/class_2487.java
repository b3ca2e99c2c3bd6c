// Stand-in for the game's NbtCompound (Minecraft 1.18.2): named values in a map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }

    /** Type ids as in the game: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 99 any number. */
    public boolean method_10573(String key, int type) {
        Object v = values.get(key);
        return switch (type) {
            case 1 -> v instanceof Boolean;
            case 3 -> v instanceof Integer;
            case 4 -> v instanceof Long;
            case 5 -> v instanceof Float;
            case 6 -> v instanceof Double;
            case 8 -> v instanceof String;
            case 10 -> v instanceof class_2487;
            // Booleans are stored as Boolean, not as a number, so type 99 and the number getters
            // miss them. The game stores them as bytes, which match both.
            case 99 -> v instanceof Number;
            default -> false;
        };
    }

    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }

    public void method_10569(String key, int v) { values.put(key, v); }
    public void method_10548(String key, float v) { values.put(key, v); }
    public void method_10549(String key, double v) { values.put(key, v); }
    public void method_10556(String key, boolean v) { values.put(key, v); }
    public void method_10582(String key, String v) { values.put(key, v); }

    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }
    public double method_10574(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean b && b; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    @Override
    public String toString() { return values.toString(); }
}
