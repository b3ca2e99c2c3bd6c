// Stand-in for the game's ProjectileEntity (Minecraft 1.18.2): it flies by its velocity and hits the first block whose
// collision shape is in its way, as the game's raycast with the collider shape does.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    protected boolean inGround;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
        super.method_5773();
        // Stays stuck even if the block is removed, where the game's arrows start falling again.
        if (inGround) return;
        class_243 start = this.method_19538();
        class_243 velocity = this.method_18798();
        int steps = Math.max(1, (int) Math.ceil(velocity.method_1033() / 0.05));
        class_2338 last = this.method_24515();
        // Only blocks are tested along the path; the game's projectiles can also hit entities the
        // path crosses.
        for (int i = 1; i <= steps; i++) {
            class_243 p = start.method_1031(velocity.field_1352 * i / steps, velocity.field_1351 * i / steps, velocity.field_1350 * i / steps);
            class_2338 pos = new class_2338(p.field_1352, p.field_1351, p.field_1350);
            class_265 shape = field_6002.method_8320(pos).getCollisionShape(field_6002, pos, class_3726.method_16195(this));
            for (class_238 box : shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090()) {
                if (p.field_1352 >= box.minX && p.field_1352 <= box.maxX && p.field_1351 >= box.minY && p.field_1351 <= box.maxY && p.field_1350 >= box.minZ && p.field_1350 <= box.maxZ) {
                    class_2350 side = sideFrom(last, pos, velocity);
                    this.method_5814(p.field_1352, p.field_1351, p.field_1350);
                    this.method_24920(new class_3965(p, side, pos, false));
                    return;
                }
            }
            last = pos;
        }
        this.method_5814(start.field_1352 + velocity.field_1352, start.field_1351 + velocity.field_1351, start.field_1350 + velocity.field_1350);
        // Drag stays 0.99 under water, where the game's arrows slow by 0.6.
        if (!this.method_5740()) this.method_18799(velocity.method_1021(0.99).method_1031(0.0, -0.05, 0.0));
    }

    private static class_2350 sideFrom(class_2338 from, class_2338 to, class_243 velocity) {
        if (from.method_10264() != to.method_10264()) return from.method_10264() > to.method_10264() ? class_2350.field_11036 : class_2350.field_11033;
        if (from.method_10263() != to.method_10263()) return from.method_10263() > to.method_10263() ? class_2350.field_11034 : class_2350.field_11039;
        if (from.method_10260() != to.method_10260()) return from.method_10260() > to.method_10260() ? class_2350.field_11035 : class_2350.field_11043;
        return velocity.field_1351 < 0 ? class_2350.field_11036 : class_2350.field_11033;
    }

    /** onBlockHit: the block is told it was hit, and the projectile stops in it. */
    protected void method_24920(class_3965 hit) {
        class_2680 state = field_6002.method_8320(hit.method_17777());
        state.onProjectileHit(field_6002, state, hit, this);
        this.inGround = true;
        this.method_18799(class_243.field_1353);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }
}
