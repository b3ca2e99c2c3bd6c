// Stand-in for the game's PlayerEntity (Minecraft 1.18.2), with what the player does in the game: use an item on a
// block, in the air or on an entity, start breaking and break a block. Its statistics are kept as counts.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    /** The container block this player last opened. */
    public class_2338 openedContainer;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
        this.setAttributeBaseValue(class_5134.field_23716, 20.0);
        this.method_6033(20.0F);
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_7337() { return abilities.field_7477; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(field_6002, this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
        item.method_6982(40);
        field_6002.method_8649(item);
        return item;
    }

    @Override
    public Iterable<class_1799> method_5661() { return List.of(); }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case MAINHAND -> inventory.method_7391();
            case OFFHAND -> inventory.offHand;
            default -> class_1799.field_8037;
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.MAINHAND) inventory.field_7547.set(inventory.field_7545, stack);
        else if (slot == class_1304.OFFHAND) inventory.offHand = stack;
    }

    @Override
    public class_1306 method_6068() { return class_1306.field_6183; }

    @Override
    protected void method_5693() {
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }

    // What a player does

    /**
     * interactBlock: the block's own use first (unless sneaking with something in hand), then the stack's use on the
     * block, whose result it answers; if that passes, the stack's use in the air follows, as the game's client sends it.
     */
    public class_1269 interactBlock(class_1268 hand, class_3965 hit) {
        class_1799 stack = this.method_5998(hand);
        boolean handsFull = !this.method_6047().method_7960() || !this.method_5998(class_1268.field_5810).method_7960();
        if (!(this.method_5715() && handsFull)) {
            class_1269 result = field_6002.method_8320(hit.method_17777()).onUse(field_6002, this, hand, hit);
            if (result.method_23665()) return result;
        }
        if (stack.method_7960()) return class_1269.field_5811;
        class_1838 context = new class_1838(this, hand, hit);
        int count = stack.method_7947();
        class_1269 result = stack.method_7981(context);
        if (this.method_7337()) stack.method_7939(count);
        if (result == class_1269.field_5811) this.interactItem(hand);
        return result;
    }

    /** interactItem: the stack's use in the air; a food starts being eaten. */
    public class_1269 interactItem(class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        if (stack.method_7960()) return class_1269.field_5811;
        int count = stack.method_7947();
        class_1271<class_1799> result = stack.method_7913(field_6002, this, hand);
        class_1799 after = result.method_5466();
        if (after != stack || after.method_7947() != count) {
            if (this.method_7337() && after == stack) after.method_7939(count);
            this.method_6122(hand, after.method_7960() ? class_1799.field_8037 : after);
        }
        return result.method_5467();
    }

    /** interact with an entity: the entity's own interaction, then the stack's use on a living entity. */
    public class_1269 interactEntity(class_1297 entity, class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        class_1799 copy = stack.method_7972();
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665()) {
            if (this.method_7337() && stack == this.method_5998(hand) && stack.method_7947() < copy.method_7947()) stack.method_7939(copy.method_7947());
            return result;
        }
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            if (this.method_7337()) stack = copy;
            class_1269 used = stack.method_7920(this, living, hand);
            if (used.method_23665()) {
                if (stack.method_7960() && !this.method_7337()) this.method_6122(hand, class_1799.field_8037);
                return used;
            }
        }
        return class_1269.field_5811;
    }

    /** Starts breaking the block, as a first click on it does. */
    public void startBreakingBlock(class_2338 pos) {
        field_6002.method_8320(pos).onBlockBreakStart(field_6002, pos, this);
    }

    /** tryBreakBlock: the block is removed, and unless creative it drops what the tool in hand harvests. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_2680 state = field_6002.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 blockEntity = field_6002.method_8321(pos);
        boolean removed = field_6002.method_8650(pos, false);
        if (this.method_7337()) return removed;
        class_1799 tool = this.method_6047().method_7972();
        boolean canHarvest = !state.method_26204().getSettings().toolRequired || !tool.method_7960();
        if (removed && canHarvest) class_2248.method_9511(state, field_6002, pos, blockEntity, this, tool);
        return removed;
    }
}
