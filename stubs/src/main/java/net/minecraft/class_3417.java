// Stand-in for the game's SoundEvents (Minecraft 1.18.2): the game's sounds that the mod plays.
// Each is named by its field; what it is follows from where the mod plays it.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14591 = of("field_14591");
    public static final class_3414 field_14675 = of("field_14675");
    public static final class_3414 field_14878 = of("field_14878");
    public static final class_3414 field_14917 = of("field_14917");
    public static final class_3414 field_14953 = of("field_14953");
    public static final class_3414 field_14964 = of("field_14964");
    public static final class_3414 field_14983 = of("field_14983");
    public static final class_3414 field_15001 = of("field_15001");
    public static final class_3414 field_15095 = of("field_15095");
    public static final class_3414 field_15109 = of("field_15109");
    public static final class_3414 field_15197 = of("field_15197");
    public static final class_3414 field_18063 = of("field_18063");
    public static final class_3414 field_19197 = of("field_19197");
    public static final class_3414 field_23060 = of("field_23060");
    public static final class_3414 field_23673 = of("field_23673");
    public static final class_3414 field_23675 = of("field_23675");
    public static final class_3414 field_23676 = of("field_23676");
    public static final class_3414 field_23677 = of("field_23677");
    public static final class_3414 field_28081 = of("field_28081");
    public static final class_3414 field_28082 = of("field_28082");
    public static final class_3414 field_28085 = of("field_28085");
    public static final class_3414 field_28290 = of("field_28290");
    public static final class_3414 field_28291 = of("field_28291");
    public static final class_3414 field_28294 = of("field_28294");
    public static final class_3414 field_28295 = of("field_28295");
    public static final class_3414 field_28575 = of("field_28575");
    public static final class_3414 field_33435 = of("field_33435");

    private static class_3414 of(String name) {
        // Ids here reuse the field names, whereas the game's sound ids are dotted resource paths,
        // so stored or compared ids differ from the game's.
        return class_2378.method_10230(class_2378.field_11156, new class_2960("minecraft", name), new class_3414(new class_2960("minecraft", name)));
    }
}
