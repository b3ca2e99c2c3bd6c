// Stand-in for the game's Properties (Minecraft 1.18.2): the shared block state properties.
package net.minecraft;

/**
 * Holds only a few of the game's shared block state properties; the game's class defines many
 * more.
 */
public final class class_2741 {
    public static final class_2746 field_12519 = class_2746.method_11825("up");
    public static final class_2746 field_12546 = class_2746.method_11825("down");
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2753 field_12481 = class_2753.method_11844("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);
    public static final class_2754<class_2756> DOUBLE_BLOCK_HALF = class_2754.method_11850("half", class_2756.class);
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
    public static final class_2754<class_2350.class_2351> AXIS = class_2754.method_11850("axis", class_2350.class_2351.class);
    public static final class_2754<class_5816> field_28717 = class_2754.method_11850("tilt", class_5816.class);
    public static final class_2754<class_5705> SCULK_SENSOR_PHASE = class_2754.method_11850("sculk_sensor_phase", class_5705.class);
    public static final class_2758 field_12556 = class_2758.method_11867("age", 0, 2);
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
}
