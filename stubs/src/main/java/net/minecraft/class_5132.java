// Stand-in for the game's DefaultAttributeContainer (Minecraft 1.18.2): an entity type's attribute values.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /** The default attributes of each entity type, as the game's DefaultAttributeRegistry keeps them. */
    public static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    /**
     * Stores plain default doubles rather than the game's attribute instances, so it has no
     * modifiers and no split between base and modified value.
     */
    private final Map<class_1320, Double> values;

    class_5132(Map<class_1320, Double> values) { this.values = Map.copyOf(values); }

    public boolean method_27310(class_1320 attribute) { return values.containsKey(attribute); }

    public double method_26864(class_1320 attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    /** DefaultAttributeContainer.Builder. */
    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.method_6169()); }

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(values); }
    }
}
