// Stand-in for the game's GoalSelector (Minecraft 1.18.2): runs goals by priority, one per control.
// Goals are started and stopped every other tick; goals that ask to run every tick are ticked every tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) { }

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controls = new EnumMap<>(class_1352.class_4134.class);
    private int ticks;

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    public void tick() {
        // The game keeps the full pass and the pass that only ticks running goals as two methods
        // the mob calls; here one tick() chooses between them with its own counter, and the first
        // call is a full pass.
        boolean full = ticks++ % 2 == 0;
        if (full) {
            for (Entry e : List.copyOf(running)) {
                if (!e.goal().method_6266()) stop(e);
            }
            for (Entry e : goals) {
                if (running.contains(e) || !canReplaceAll(e) || !e.goal().method_6264()) continue;
                for (class_1352.class_4134 control : e.goal().method_6271()) {
                    Entry old = controls.get(control);
                    if (old != null) stop(old);
                    controls.put(control, e);
                }
                running.add(e);
                e.goal().method_6269();
            }
        }
        for (Entry e : List.copyOf(running)) {
            if (running.contains(e) && (full || e.goal().method_38846())) e.goal().method_6268();
        }
    }

    private boolean canReplaceAll(Entry e) {
        for (class_1352.class_4134 control : e.goal().method_6271()) {
            Entry holder = controls.get(control);
            if (holder != null && (holder.priority() <= e.priority() || !holder.goal().method_6267())) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        running.remove(e);
        controls.values().removeIf(holder -> holder == e);
        e.goal().method_6270();
    }
}
