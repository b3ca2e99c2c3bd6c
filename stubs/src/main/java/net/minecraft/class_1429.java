// Stand-in for the game's AnimalEntity (Minecraft 1.18.2): fed its breeding item it falls in love and breeds.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.WHEAT); }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (this.method_6481(stack)) {
            int age = this.method_5618();
            if (!field_6002.field_9236 && age == 0 && this.method_6482()) {
                this.method_6475(player, hand, stack);
                this.method_6480(player);
                return class_1269.field_5812;
            }
            if (this.method_6109()) {
                this.method_6475(player, hand, stack);
                this.method_5614(Math.min(0, age + 2400));
                return class_1269.method_29236(field_6002.field_9236);
            }
            if (field_6002.field_9236) return class_1269.field_21466;
        }
        return super.method_5992(player, hand);
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!player.method_31549().field_7477) stack.method_7934(1);
    }

    public boolean method_6482() { return loveTicks <= 0; }

    /**
     * The player is ignored here; the game's animal also records who caused the love.
     */
    public void method_6480(class_1657 player) { this.loveTicks = 600; }

    public boolean method_6479() { return loveTicks > 0; }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
    }

    /** breed: a child of the two, and both wait before breeding again. */
    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = this.method_5613(world, other);
        if (child == null) return;
        child.method_7217(true);
        child.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0F, 0.0F);
        this.method_5614(6000);
        other.method_5614(6000);
        this.loveTicks = 0;
        other.loveTicks = 0;
        // The game's breeding also drops experience when mob loot is enabled; this stub drops
        // none.
        world.method_8649(child);
    }

    @Override
    protected void method_5958() {
        if (this.method_5618() != 0) this.loveTicks = 0;
        super.method_5958();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.method_5618() != 0) this.loveTicks = 0;
        if (loveTicks > 0) loveTicks--;
    }
}
