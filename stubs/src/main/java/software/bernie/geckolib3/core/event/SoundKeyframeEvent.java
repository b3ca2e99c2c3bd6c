// Stand-in for GeckoLib 3's SoundKeyframeEvent: the sound keyframe reached and its animatable.
package software.bernie.geckolib3.core.event;

import software.bernie.geckolib3.core.IAnimatable;

public class SoundKeyframeEvent<T extends IAnimatable> {
    public final String sound;
    private final T entity;

    public SoundKeyframeEvent(T entity, String sound) {
        this.entity = entity;
        this.sound = sound;
    }

    public T getEntity() {
        return entity;
    }
}
