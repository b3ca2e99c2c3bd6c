// Stand-in for the game's FallingBlockEntity (Minecraft 1.18.2): a falling block that lands as a block,
// or drops as an item, hurting what it lands on when set to.
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_2680 block = class_2246.field_10124.method_9564();
    private boolean hurtEntities;
    private float fallHurtAmount;
    private int fallHurtMax = 40;
    public int field_7192;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(class_1299.FALLING_BLOCK, world);
        entity.block = state.method_28498(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, false) : state;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8652(pos, state.method_26227().method_15759(), 3);
        world.method_8649(entity);
        return entity;
    }

    public class_2680 method_6962() { return block; }

    public void method_6965(float fallHurtAmount, int fallHurtMax) {
        this.hurtEntities = true;
        this.fallHurtAmount = fallHurtAmount;
        this.fallHurtMax = fallHurtMax;
    }

    @Override
    public void method_5773() {
        field_7192++;
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        this.method_5784(class_1313.field_6308, this.method_18798());
        if (field_6002.field_9236) return;
        class_2338 pos = this.method_24515();
        if (this.field_5952) {
            class_2680 current = field_6002.method_8320(pos);
            this.method_18799(this.method_18798().method_18805(0.7, -0.5, 0.7));
            this.method_31472();
            if (current.method_26207().isReplaceable() && block.method_26184(field_6002, pos) && !class_2346.method_10128(field_6002.method_8320(pos.method_10074()))
                    && field_6002.method_8652(pos, block, 3)) {
                if (block.method_26204() instanceof class_5688 landing) landing.method_10127(field_6002, pos, block, current, this);
            } else {
                // Drops the item even when the game would not, as the game first checks the
                // entity's drop flag and the entity-drops rule.
                class_2248.method_9577(field_6002, pos, new class_1799(block.method_26204()));
                if (block.method_26204() instanceof class_5688 landing) landing.method_10129(field_6002, pos, this);
            }
        } else if (field_7192 > 600) {
            this.method_31472();
        } else {
            this.method_18799(this.method_18798().method_1021(0.98));
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        if (!hurtEntities) return false;
        int blocks = (int) Math.ceil(fallDistance - 1.0F);
        if (blocks < 0) return false;
        float damage = Math.min(class_3532.method_15357(blocks * fallHurtAmount), fallHurtMax);
        // Always the falling-block damage source, with no anvil chipping, which the game adds for
        // anvils.
        for (class_1297 entity : field_6002.method_8333(this, this.method_5829(), class_1301.field_6157)) entity.method_5643(class_1282.FALLING_BLOCK, damage);
        return false;
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.block = class_2512.method_10681(nbt.method_10562("BlockState"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10566("BlockState", class_2512.method_10686(block));
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }
}
