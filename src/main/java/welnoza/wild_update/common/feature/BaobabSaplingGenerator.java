/*
 * Sapling generator for the baobab: the method_11430 hook returns null, so no single-sapling tree
 * is offered, and the method_11443 hook supplies BAOBAB_TREE as the only feature.
 */
package welnoza.wild_update.common.feature;

import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.Random;

import net.minecraft.class_2650;
import net.minecraft.class_2975;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class BaobabSaplingGenerator extends class_2650 {

    protected @Nullable class_6880<? extends class_2975<?, ?>> method_11430(Random random, boolean bees) {
        return null;
    }

    protected @Nullable class_6880<? extends class_2975<?, ?>> method_11443(Random random) {
        return WildUpdateFeatures.BAOBAB_TREE;
    }
}
