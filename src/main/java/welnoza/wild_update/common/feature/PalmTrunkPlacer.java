/*
 * Places a single-column palm trunk that leans along a random straight line: dirt under the start,
 * then one log per height step, shifted east and south in proportion to the step.
 */
package welnoza.wild_update.common.feature;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import welnoza.wild_update.core.WildUpdateFeatures;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;

public class PalmTrunkPlacer extends class_5141 {
   public static final Codec<PalmTrunkPlacer> CODEC = RecordCodecBuilder.create((instance) -> {
      return method_28904(instance).apply(instance, PalmTrunkPlacer::new);
   });

   public PalmTrunkPlacer(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
      super(baseHeight, firstRandomHeight, secondRandomHeight);
   }

   protected class_5142<?> method_28903() {
      return WildUpdateFeatures.PALM_TRUNK_PLACER;
   }

   public List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, Random random, int height, class_2338 startPos, class_4643 config) {
      List<class_4647.class_5208> treeNodes = Lists.newArrayList();
      method_27400(world, replacer, random, startPos.method_10074(), config);
      // Lean per block on each axis, in [-0.5, 0.5); a negative value shifts west or north.
      double bendX = random.nextDouble() - 0.5D;
      double bendZ = random.nextDouble() - 0.5D;

      for(int i = 0; i < height; ++i) {
         // The cast truncates toward zero, so the offset never jumps more than one block per axis
         // between layers; bendX 0.3 gives east offsets 0,0,0,0,1,1,1,2 over height 8.
         method_35375(world, replacer, random, startPos.method_10086(i).method_10089((int)(bendX * i)).method_10077((int)(bendZ * i)), config);
      }

      // No foliage nodes are added, so the returned list is always empty.
      return treeNodes;
   }
}
