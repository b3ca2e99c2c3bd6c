// Stand-in for the game's ServerWorld (Minecraft 1.18.2).
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    /** Experience dropped as orbs so far. */
    public int droppedExperience;

    public class_3218() { super(false); }

    @Override
    public class_3218 method_8410() { return this; }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(particle, x, y, z, deltaX, deltaY, deltaZ, Math.max(1, count)));
        return 1;
    }
}
