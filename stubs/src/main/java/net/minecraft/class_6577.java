// Stand-in for the game's DiskFeatureConfig (Minecraft 1.18.2).
package net.minecraft;

import java.util.List;

public record class_6577(class_2680 comp_42, class_6017 comp_43, int comp_44, List<class_2680> comp_45) implements class_3037 {
}
