// Stand-in for the game's VoxelShape (Minecraft 1.18.2): a union of boxes in block space.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public List<class_238> method_1090() { return boxes; }

    public boolean method_1110() { return boxes.isEmpty(); }

    public class_265 method_1096(double x, double y, double z) {
        List<class_238> moved = new ArrayList<>();
        for (class_238 b : boxes) moved.add(b.method_989(x, y, z));
        return new class_265(moved);
    }

    /** The part of the shape that lies on the block's face toward the direction. */
    public class_265 method_20538(class_2350 d) {
        List<class_238> face = new ArrayList<>();
        for (class_238 b : boxes) {
            boolean touches = switch (d) {
                case field_11033 -> b.minY <= 0;
                case field_11036 -> b.maxY >= 1;
                case field_11043 -> b.minZ <= 0;
                case field_11035 -> b.maxZ >= 1;
                case field_11039 -> b.minX <= 0;
                case field_11034 -> b.maxX >= 1;
            };
            if (touches) face.add(b);
        }
        return new class_265(face);
    }

    /** Whether the face toward the direction covers the whole square. */
    boolean coversFace(class_2350 d) {
        // A single box must span the face here. The game checks the shape's whole face, so boxes
        // that span it only together count as full there.
        for (class_238 b : method_20538(d).boxes) {
            boolean full = switch (d.method_10166()) {
                case field_11048 -> b.minY <= 0 && b.maxY >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                case field_11052 -> b.minX <= 0 && b.maxX >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                case field_11051 -> b.minX <= 0 && b.maxX >= 1 && b.minY <= 0 && b.maxY >= 1;
            };
            if (full) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_265 s && s.boxes.toString().equals(boxes.toString()); }

    @Override
    public int hashCode() { return boxes.toString().hashCode(); }

    @Override
    public String toString() { return "shape" + boxes; }
}
