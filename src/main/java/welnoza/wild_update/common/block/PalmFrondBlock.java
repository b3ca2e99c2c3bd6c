package welnoza.wild_update.common.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

/**
 * One piece of a palm frond arm. FACING points back toward the trunk and SHAPE tells which part
 * of the arm the piece is, from FRONT next to the trunk to END at the tip.
 */
public class PalmFrondBlock extends class_2383 {

    public static final class_2754<PalmFrondShape> SHAPE = class_2754.method_11850("shape", PalmFrondShape.class);

    public PalmFrondBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties are registered in method_9515, so the default state can carry them.
        this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(SHAPE, PalmFrondShape.FRONT));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, SHAPE);
    }

    /**
     * The names returned by method_15434 are the values blockstate files use for "shape".
     */
    public enum PalmFrondShape implements class_3542 {
        FRONT("front"),
        MIDDLE("middle"),
        END("end");

        private final String name;

        private PalmFrondShape(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.method_15434();
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }
}
