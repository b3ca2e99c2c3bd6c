// Stand-in for Fabric API's FabricBlockSettings: block settings with chainable setters.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

import java.util.function.ToIntFunction;

public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings(class_3614 material, class_3620 color) { super(material, color); }

    public static FabricBlockSettings of(class_3614 material, class_3620 color) { return new FabricBlockSettings(material, color); }

    public FabricBlockSettings sounds(class_2498 group) {
        method_9626(group);
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        method_22488();
        return this;
    }

    public FabricBlockSettings strength(float strength) {
        method_9632(strength);
        return this;
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        method_9629(hardness, resistance);
        return this;
    }

    public FabricBlockSettings hardness(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
        method_9631(luminance);
        return this;
    }

    public FabricBlockSettings noCollision() {
        method_9634();
        return this;
    }

    public FabricBlockSettings dynamicBounds() {
        method_9624();
        return this;
    }

    public FabricBlockSettings requiresTool() {
        method_29292();
        return this;
    }

    public FabricBlockSettings breakInstantly() {
        method_9618();
        return this;
    }

    public FabricBlockSettings ticksRandomly() {
        method_9640();
        return this;
    }

    public FabricBlockSettings solidBlock(class_4970.class_4973 predicate) {
        method_26236(predicate);
        return this;
    }

    public FabricBlockSettings suffocates(class_4970.class_4973 predicate) {
        method_26243(predicate);
        return this;
    }
}
