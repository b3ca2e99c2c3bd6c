// Stand-in for the game's Angerable (Minecraft 1.18.2).
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    UUID method_29508();

    void method_29513(UUID angryAt);

    void method_29509();

    class_1309 method_5968();

    class_1309 method_6065();

    void method_5980(class_1309 target);

    default boolean method_29515(class_1309 entity) {
        // Unlike the game, this stub skips the can-target check and the universal anger rule; only
        // the stored UUID counts.
        return entity.method_5667().equals(this.method_29508());
    }

    default void method_29510(class_3218 world, boolean angerPersistent) {
        class_1309 target = this.method_5968();
        UUID uuid = this.method_29508();
        if (target != null && !target.method_5667().equals(uuid)) {
            this.method_29513(target.method_5667());
            this.method_29509();
        }
        if (this.method_29507() > 0 && (target == null || !(target instanceof class_1657) || !angerPersistent)) {
            this.method_29514(this.method_29507() - 1);
            if (this.method_29507() == 0) this.method_29922();
        }
    }

    /** stopAnger */
    default void method_29922() {
        this.method_29513(null);
        this.method_5980(null);
        this.method_29514(0);
    }
}
