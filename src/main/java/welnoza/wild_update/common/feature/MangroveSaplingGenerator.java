/*
 * Sapling generator that always yields MANGROVE_TREE, whatever the random source or bees flag.
 */
package welnoza.wild_update.common.feature;

import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.Random;

import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class MangroveSaplingGenerator extends class_2647 {
    protected @Nullable class_6880<? extends class_2975<?, ?>> method_11430(Random random, boolean bees) {
        return WildUpdateFeatures.MANGROVE_TREE;
    }
}
