// Stand-in for the game's PlayerInventory (Minecraft 1.18.2): 36 slots, the selected one in the main hand, and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public class_1799 offHand = class_1799.field_8037;
    public int field_7545;

    public class_1799 method_7391() { return field_7547.get(field_7545); }

    /** insertStack: onto matching stacks first, then into an empty slot; false if nothing fit. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && slot.method_7909().method_7882() > 1) {
                int room = slot.method_7909().method_7882() - slot.method_7947();
                int moved = Math.min(room, stack.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) return true;
            }
        }
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    /** count: how many of the item the inventory holds. */
    public int method_18861(class_1792 item) {
        int n = 0;
        for (class_1799 s : field_7547) if (s.method_7909() == item) n += s.method_7947();
        if (offHand.method_7909() == item) n += offHand.method_7947();
        return n;
    }
}
