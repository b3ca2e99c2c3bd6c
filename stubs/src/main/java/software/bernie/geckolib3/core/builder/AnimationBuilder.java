// Stand-in for GeckoLib 3's AnimationBuilder: an ordered list of animation names.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimationBuilder {
    private final List<String> animationNames = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationNames.add(animationName);
        return this;
    }

    /** The names added, in order. */
    public List<String> getAnimationNames() {
        return Collections.unmodifiableList(animationNames);
    }
}
