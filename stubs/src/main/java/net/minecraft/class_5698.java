// Stand-in for the game's GameEventTags (Minecraft 1.18.2).
package net.minecraft;

public final class class_5698 {
    /**
     * This stub holds only these members, unlike the game's tag, which is loaded from data.
     */
    public static final class_6862<class_5712> field_28090 = class_6862.of("vibrations", class_5712.field_28738, class_5712.STEP);
    public static final class_6862<class_5712> field_28091 = class_6862.of("ignore_vibrations_sneaking", class_5712.STEP);
}
