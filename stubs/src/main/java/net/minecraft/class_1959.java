// Stand-in for the game's Biome (Minecraft 1.18.2): its climate and its features.
package net.minecraft;

/**
 * Climate tests here ignore the position and use the biome's fixed temperature, unlike the game,
 * where temperature at a position drops with height.
 */
public class class_1959 {
    private final float temperature;
    private final float downfall;
    private final class_5485 generationSettings;

    public class_1959(float temperature, float downfall, class_5485 generationSettings) {
        this.temperature = temperature;
        this.downfall = downfall;
        this.generationSettings = generationSettings;
    }

    public boolean method_8724() { return downfall > 0.85F; }

    public boolean method_33599(class_2338 pos) { return temperature < 0.15F; }

    public boolean method_39929(class_2338 pos) { return temperature > 1.0F; }

    public class_5485 method_30970() { return generationSettings; }
}
