// Stand-in for the game's BlockPos (Minecraft 1.18.2).
package net.minecraft;

import java.util.Iterator;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338(double x, double y, double z) { this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
    public class_2338(class_2382 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260()); }

    /** toImmutable */
    public class_2338 method_10062() { return this; }

    /**
     * This gives a new position even for a zero offset, where the game returns the same one.
     */
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10080(double dx, double dy, double dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10079(class_2350 d, int n) {
        return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n);
    }
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }
    public class_2338 method_10084() { return method_10079(class_2350.field_11036, 1); }
    public class_2338 method_10086(int n) { return method_10079(class_2350.field_11036, n); }
    public class_2338 method_10074() { return method_10079(class_2350.field_11033, 1); }
    public class_2338 method_10087(int n) { return method_10079(class_2350.field_11033, n); }
    public class_2338 method_10095() { return method_10079(class_2350.field_11043, 1); }
    public class_2338 method_10072() { return method_10079(class_2350.field_11035, 1); }
    public class_2338 method_10077(int n) { return method_10079(class_2350.field_11035, n); }
    public class_2338 method_10067() { return method_10079(class_2350.field_11039, 1); }
    public class_2338 method_10078() { return method_10079(class_2350.field_11034, 1); }
    public class_2338 method_10089(int n) { return method_10079(class_2350.field_11034, n); }

    /** Every position of the box between the two corners, inclusive, as the game gives them: one mutable position moved along. */
    public static Iterable<class_2338> method_10094(int x1, int y1, int z1, int x2, int y2, int z2) {
        int minX = Math.min(x1, x2), minY = Math.min(y1, y2), minZ = Math.min(z1, z2);
        int sizeX = Math.abs(x2 - x1) + 1, sizeZ = Math.abs(z2 - z1) + 1, count = sizeX * (Math.abs(y2 - y1) + 1) * sizeZ;
        return () -> new Iterator<>() {
            private final class_2339 mutable = new class_2339();
            private int index;

            @Override
            public boolean hasNext() { return index < count; }

            @Override
            public class_2338 next() {
                int i = index++;
                // Order differs from the game: here x runs fastest, then z, then y, so a 2×2×2 box
                // from the origin gives (0,0,0), (1,0,0), (0,0,1), (1,0,1), then (0,1,0). The game
                // runs x, then y, then z, giving (0,1,0) third.
                return mutable.method_10103(minX + i % sizeX, minY + i / (sizeX * sizeZ), minZ + i / sizeX % sizeZ);
            }
        };
    }

    /** BlockPos.Mutable. */
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public class_2339 method_25504(class_2382 pos, int dx, int dy, int dz) {
            return method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
        }

        public class_2339 method_25505(class_2382 pos, class_2350 d) {
            return method_25504(pos, d.method_10148(), d.method_10164(), d.method_10165());
        }

        @Override
        public class_2338 method_10062() { return new class_2338(this); }
    }
}
