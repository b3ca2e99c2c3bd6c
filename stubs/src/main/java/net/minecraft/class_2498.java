// Stand-in for the game's BlockSoundGroup (Minecraft 1.18.2).
package net.minecraft;

public class class_2498 {
    public static final class_2498 STONE = of("stone");
    public static final class_2498 field_11529 = of("gravel");
    public static final class_2498 field_11538 = of("bamboo_sapling");
    public static final class_2498 field_11542 = of("bamboo");
    public static final class_2498 field_22149 = of("bone_block");
    public static final class_2498 field_28116 = of("sculk_sensor");
    public static final class_2498 field_28692 = of("cave_vines");
    public static final class_2498 field_28693 = of("spore_blossom");
    public static final class_2498 field_28694 = of("azalea");
    public static final class_2498 field_28700 = of("rooted_dirt");

    public final float volume;
    public final float pitch;
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound("block." + name + ".break"), sound("block." + name + ".step"), sound("block." + name + ".place"), sound("block." + name + ".hit"), sound("block." + name + ".fall"));
    }

    private static class_3414 sound(String id) { return new class_3414(new class_2960(id)); }

    /**
     * Only step and place sounds have getters here; the game's group also has getters for break,
     * hit and fall sounds.
     */
    public class_3414 getStepSound() { return stepSound; }
    public class_3414 getPlaceSound() { return placeSound; }
}
