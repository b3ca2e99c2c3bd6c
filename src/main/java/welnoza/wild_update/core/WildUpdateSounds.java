/*
 * Creates each of the mod's sound ids when the class loads, then combines them into six five-sound
 * groups. Every class_3414 field calls register, so the first read of any field in this class
 * registers all of them in declaration order. onInitialize makes no call into this class, so that
 * moment depends on whichever code first touches a field here. The class_2498 groups are declared
 * after the sounds because static fields initialize top to bottom; a group moved above them would
 * read null sound fields.
 */
package welnoza.wild_update.core;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class WildUpdateSounds {

    //Sculk Sounds
    public static final class_3414 BLOCK_SCULK_STEP = register("block.sculk.step");
    /**
     * Each grouped block has five ids, step, hit, fall, break and place, under block.<name>., so
     * each group constructor below gets exactly one of each.
     */
    public static final class_3414 BLOCK_SCULK_HIT = register("block.sculk.hit");
    public static final class_3414 BLOCK_SCULK_FALL = register("block.sculk.fall");
    public static final class_3414 BLOCK_SCULK_BREAK = register("block.sculk.break");
    public static final class_3414 BLOCK_SCULK_PLACE = register("block.sculk.place");

    public static final class_3414 BLOCK_SCULK_SHRIEKER_STEP = register("block.sculk_shrieker.step");
    public static final class_3414 BLOCK_SCULK_SHRIEKER_HIT = register("block.sculk_shrieker.hit");
    public static final class_3414 BLOCK_SCULK_SHRIEKER_FALL = register("block.sculk_shrieker.fall");
    public static final class_3414 BLOCK_SCULK_SHRIEKER_BREAK = register("block.sculk_shrieker.break");
    public static final class_3414 BLOCK_SCULK_SHRIEKER_PLACE = register("block.sculk_shrieker.place");

    public static final class_3414 BLOCK_SCULK_CATALYST_STEP = register("block.sculk_catalyst.step");
    public static final class_3414 BLOCK_SCULK_CATALYST_HIT = register("block.sculk_catalyst.hit");
    public static final class_3414 BLOCK_SCULK_CATALYST_FALL = register("block.sculk_catalyst.fall");
    public static final class_3414 BLOCK_SCULK_CATALYST_BREAK = register("block.sculk_catalyst.break");
    public static final class_3414 BLOCK_SCULK_CATALYST_PLACE = register("block.sculk_catalyst.place");

    //Mud Sounds
    public static final class_3414 BLOCK_MUD_STEP = register("block.mud.step");
    public static final class_3414 BLOCK_MUD_HIT = register("block.mud.hit");
    public static final class_3414 BLOCK_MUD_FALL = register("block.mud.fall");
    public static final class_3414 BLOCK_MUD_BREAK = register("block.mud.break");
    public static final class_3414 BLOCK_MUD_PLACE = register("block.mud.place");

    public static final class_3414 BLOCK_MUD_BRICKS_STEP = register("block.mud_bricks.step");
    public static final class_3414 BLOCK_MUD_BRICKS_HIT = register("block.mud_bricks.hit");
    public static final class_3414 BLOCK_MUD_BRICKS_FALL = register("block.mud_bricks.fall");
    public static final class_3414 BLOCK_MUD_BRICKS_BREAK = register("block.mud_bricks.break");
    public static final class_3414 BLOCK_MUD_BRICKS_PLACE = register("block.mud_bricks.place");

    public static final class_3414 BLOCK_MANGROVE_ROOTS_STEP = register("block.mangrove_roots.step");
    public static final class_3414 BLOCK_MANGROVE_ROOTS_HIT = register("block.mangrove_roots.hit");
    public static final class_3414 BLOCK_MANGROVE_ROOTS_FALL = register("block.mangrove_roots.fall");
    public static final class_3414 BLOCK_MANGROVE_ROOTS_BREAK = register("block.mangrove_roots.break");
    public static final class_3414 BLOCK_MANGROVE_ROOTS_PLACE = register("block.mangrove_roots.place");

    /**
     * This sound and the ostrich and frog sounds below are not part of any group; they exist only
     * as standalone fields.
     */
    public static final class_3414 BLOCK_COCONUT_BONK = register("block.coconut.bonk");

    //Ostrich Sounds
    public static final class_3414 ENTITY_OSTRICH_DRILL = register("entity.ostrich.drill");
    public static final class_3414 ENTITY_OSTRICH_HATCH = register("entity.ostrich.hatch");
    public static final class_3414 ENTITY_OSTRICH_CLANK = register("entity.ostrich.clank");

    //Frog Sounds
    public static final class_3414 ENTITY_FROG_AMBIENT = register("entity.frog.ambient");
    public static final class_3414 ENTITY_FROG_DEATH = register("entity.frog.death");
    public static final class_3414 ENTITY_FROG_HURT = register("entity.frog.hurt");

    /**
     * The constructor takes the two 1.0F values and then the five sounds in the order break, step,
     * place, hit, fall, which differs from the order the fields are declared in. All five
     * arguments share one type, so swapping two still compiles and simply attaches the wrong sound
     * to that action.
     */
    public static final class_2498 SCULK_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_SCULK_BREAK, WildUpdateSounds.BLOCK_SCULK_STEP, WildUpdateSounds.BLOCK_SCULK_PLACE, WildUpdateSounds.BLOCK_SCULK_HIT, WildUpdateSounds.BLOCK_SCULK_FALL);
    public static final class_2498 SCULK_SHRIEKER_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_SCULK_SHRIEKER_BREAK, WildUpdateSounds.BLOCK_SCULK_SHRIEKER_STEP, WildUpdateSounds.BLOCK_SCULK_SHRIEKER_PLACE, WildUpdateSounds.BLOCK_SCULK_SHRIEKER_HIT, WildUpdateSounds.BLOCK_SCULK_SHRIEKER_FALL);
    public static final class_2498 SCULK_CATALYST_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_SCULK_CATALYST_BREAK, WildUpdateSounds.BLOCK_SCULK_CATALYST_STEP, WildUpdateSounds.BLOCK_SCULK_CATALYST_PLACE, WildUpdateSounds.BLOCK_SCULK_CATALYST_HIT, WildUpdateSounds.BLOCK_SCULK_CATALYST_FALL);

    /**
     * The mud, mud brick and mangrove root groups use the same argument order and the same two
     * 1.0F values as the sculk groups.
     */
    public static final class_2498 MUD_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_MUD_BREAK, WildUpdateSounds.BLOCK_MUD_STEP, WildUpdateSounds.BLOCK_MUD_PLACE, WildUpdateSounds.BLOCK_MUD_HIT, WildUpdateSounds.BLOCK_MUD_FALL);
    public static final class_2498 MUD_BRICKS_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_MUD_BRICKS_BREAK, WildUpdateSounds.BLOCK_MUD_BRICKS_STEP, WildUpdateSounds.BLOCK_MUD_BRICKS_PLACE, WildUpdateSounds.BLOCK_MUD_BRICKS_HIT, WildUpdateSounds.BLOCK_MUD_BRICKS_FALL);
    public static final class_2498 MANGROVE_ROOTS_SOUND_GROUP = new class_2498(1.0F, 1.0F, WildUpdateSounds.BLOCK_MANGROVE_ROOTS_BREAK, WildUpdateSounds.BLOCK_MANGROVE_ROOTS_STEP, WildUpdateSounds.BLOCK_MANGROVE_ROOTS_PLACE, WildUpdateSounds.BLOCK_MANGROVE_ROOTS_HIT, WildUpdateSounds.BLOCK_MANGROVE_ROOTS_FALL);

    /**
     * Turns an id such as "block.mud.step" into a class_2960 in the wild_update namespace, so it
     * becomes wild_update:block.mud.step, and builds the class_3414 from it.
     */
    private static class_3414 register(String id){
        class_3414 sound = new class_3414(new class_2960(WildUpdateMod.MOD_ID, id));

        // Passes class_2378.field_11156, the key from method_14833 and the sound, and returns the
        // value method_10230 gives back rather than the local, so each field holds that returned
        // value.
        return class_2378.method_10230(class_2378.field_11156, sound.method_14833(), sound);
    }
}
