// Stand-in for the game's TntEntity (Minecraft 1.18.2): primed TNT counting down its fuse; the blast itself is not rebuilt.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }

    public void method_6967(int fuse) { this.fuse = fuse; }

    public int method_6969() { return fuse; }

    @Override
    public void method_5773() {
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        // No 0.98 damping or ground bounce follows the move, unlike the game's TNT.
        this.method_5784(class_1313.field_6308, this.method_18798());
        if (--fuse <= 0) this.method_31472();
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) { this.fuse = nbt.method_10550("Fuse"); }

    @Override
    protected void method_5652(class_2487 nbt) { nbt.method_10569("Fuse", fuse); }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }
}
