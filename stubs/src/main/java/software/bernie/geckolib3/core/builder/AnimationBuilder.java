// Stand-in for GeckoLib 3's AnimationBuilder: an ordered list of animation names with loop flags.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimationBuilder {
    private final List<String> animationNames = new ArrayList<>();
    private final List<Boolean> loopFlags = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationNames.add(animationName);
        loopFlags.add(shouldLoop);
        return this;
    }

    /** The names added, in order. */
    public List<String> getAnimationNames() {
        return Collections.unmodifiableList(animationNames);
    }

    /** The loop flags, one per name in getAnimationNames(). */
    public List<Boolean> getLoopFlags() {
        return Collections.unmodifiableList(loopFlags);
    }
}
