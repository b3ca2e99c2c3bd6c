// Stand-in for the game's Vec3i (Minecraft 1.18.2): an integer position.
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    protected int x;
    protected int y;
    protected int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public double method_10262(class_2382 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(class_2382 o) {
        return y != o.y ? y - o.y : z != o.z ? z - o.z : x - o.x;
    }

    /**
     * The game's Vec3i prints its class name followed by x=, y= and z= values instead.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
