// Stand-in for GeckoLib 3's AnimationEvent: what an animation predicate is given.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final float partialTick;
    private final boolean isMoving;
    private final AnimationController<T> controller;

    /**
     * Takes the controller here, unlike GeckoLib 3, where the constructor takes limb swing values
     * and the controller is supplied later through setController.
     */
    public AnimationEvent(T animatable, float partialTick, boolean isMoving, AnimationController<T> controller) {
        this.animatable = animatable;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
        this.controller = controller;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public T getAnimatable() {
        return animatable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public float getPartialTick() {
        return partialTick;
    }
}
