// Stand-in for the game's GenerationSettings (Minecraft 1.18.2): a biome's placed features by generation step.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_5485 {
    private final Map<class_2893.class_2895, List<class_6880<class_6796>>> features;

    private class_5485(Map<class_2893.class_2895, List<class_6880<class_6796>>> features) { this.features = features; }

    public List<class_6880<class_6796>> getFeatures(class_2893.class_2895 step) { return features.getOrDefault(step, List.of()); }

    public boolean isFeatureAllowed(class_6796 feature) {
        return features.values().stream().flatMap(List::stream).anyMatch(entry -> entry.comp_349() == feature);
    }

    /** GenerationSettings.Builder. */
    public static class class_5495 {
        private final Map<class_2893.class_2895, List<class_6880<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

        public class_5495 method_30992(class_2893.class_2895 step, class_6880<class_6796> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        /**
         * Hands over the builder's own map in this stub, unlike the game, which copies the lists
         * into immutable ones.
         */
        public class_5485 method_30987() { return new class_5485(features); }
    }
}
