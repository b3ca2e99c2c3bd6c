// Stand-in for the game's ItemPlacementContext (Minecraft 1.18.2).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean field_7904;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.field_7904 = context.method_8045().method_8320(hit.method_17777()).canReplace(this);
    }

    @Override
    public class_2338 method_8037() { return field_7904 ? super.method_8037() : placementPos; }

    public boolean method_7716() { return field_7904 || this.method_8045().method_8320(this.method_8037()).canReplace(this); }

    public class_2350[] method_7718() {
        class_2350[] order = facingOrder(this.method_8036());
        if (field_7904) return order;
        class_2350 side = this.method_8038();
        int i = 0;
        while (i < order.length && order[i] != side.method_10153()) i++;
        if (i > 0) {
            System.arraycopy(order, 0, order, 1, i);
            order[0] = side.method_10153();
        }
        return order;
    }

    /** Direction.getEntityFacingOrder: the six directions, nearest to where the entity looks first. */
    static class_2350[] facingOrder(class_1297 entity) {
        // A null entity counts as looking level toward south, where the game reads the entity's
        // angles with no null check.
        float pitch = entity == null ? 0 : entity.method_36455() * 0.017453292F;
        float yaw = entity == null ? 0 : -entity.method_36454() * 0.017453292F;
        float h = (float) Math.sin(pitch), i = (float) Math.cos(pitch), j = (float) Math.sin(yaw), k = (float) Math.cos(yaw);
        boolean east = j > 0.0F, up = h < 0.0F, south = k > 0.0F;
        float l = east ? j : -j, m = up ? -h : h, n = south ? k : -k;
        float o = l * i, p = n * i;
        class_2350 x = east ? class_2350.field_11034 : class_2350.field_11039;
        class_2350 y = up ? class_2350.field_11036 : class_2350.field_11033;
        class_2350 z = south ? class_2350.field_11035 : class_2350.field_11043;
        if (l > n) {
            if (m > o) return closest(y, x, z);
            return p > m ? closest(x, z, y) : closest(x, y, z);
        }
        if (m > p) return closest(y, z, x);
        return o > m ? closest(z, x, y) : closest(z, y, x);
    }

    private static class_2350[] closest(class_2350 a, class_2350 b, class_2350 c) {
        return new class_2350[]{a, b, c, c.method_10153(), b.method_10153(), a.method_10153()};
    }
}
