// Stand-in for GeckoLib 3's AnimationController: holds the predicate, the sound listener, the
// transition length and the animation last set. No renderer drives it here, so process(...) and
// playSoundKeyframe(...) let a caller do what the renderer and a sound keyframe would.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public interface ISoundListener<A extends IAnimatable> {
        void playSound(SoundKeyframeEvent<A> event);
    }

    public float transitionLengthTicks;
    private final T animatable;
    private final String name;
    private final IAnimationPredicate<T> animationPredicate;
    private ISoundListener<T> soundListener;
    private AnimationBuilder currentAnimation;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.currentAnimation = builder;
    }

    public void registerSoundListener(ISoundListener<T> soundListener) {
        this.soundListener = soundListener;
    }

    public String getName() {
        return name;
    }

    /** The builder last passed to setAnimation, or null if none was set. */
    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    /** Does what the renderer does each frame: builds an AnimationEvent and asks the predicate. */
    public PlayState process(boolean isMoving, float partialTick) {
        return animationPredicate.test(new AnimationEvent<>(animatable, partialTick, isMoving, this));
    }

    /** Does what reaching a sound keyframe named {@code sound} does: calls the sound listener. */
    public void playSoundKeyframe(String sound) {
        if (soundListener == null) {
            throw new IllegalStateException("No sound listener registered on controller " + name);
        }
        soundListener.playSound(new SoundKeyframeEvent<>(animatable, sound));
    }
}
