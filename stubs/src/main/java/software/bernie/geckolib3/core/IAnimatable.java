// Stand-in for GeckoLib 3's IAnimatable: an object whose animation controllers are registered
// into an AnimationData kept by its AnimationFactory.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {
    void registerControllers(AnimationData data);

    AnimationFactory getFactory();
}
