// Stand-in for the game's FoodComponent (Minecraft 1.18.2).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the game's meat, always-edible and snack flags and its hunger and saturation getters, and
 * gives each effect as a record rather than a Pair.
 */
public class class_4174 {
    /** A status effect the food gives at its chance. */
    public record Effect(class_1293 effect, float chance) { }

    private final int hunger;
    private final float saturationModifier;
    private final List<Effect> effects;

    private class_4174(int hunger, float saturationModifier, List<Effect> effects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.effects = List.copyOf(effects);
    }

    public List<Effect> effects() { return effects; }

    /** FoodComponent.Builder. */
    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public class_4174 method_19242() { return new class_4174(hunger, saturationModifier, effects); }
    }
}
