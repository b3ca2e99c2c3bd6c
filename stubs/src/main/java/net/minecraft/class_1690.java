// Stand-in for the game's BoatEntity (Minecraft 1.18.2): carries up to two passengers, takes damage until it
// breaks, and glides along its velocity.
package net.minecraft;

public class class_1690 extends class_1297 {
    private float field_7690;
    private class_1692 boatType = class_1692.field_7727;
    private int damageWobbleTicks;
    private int damageWobbleSide = 1;
    private float damageWobbleStrength;

    public class_1690(class_1299<? extends class_1690> type, class_1937 world) { super(type, world); }

    public class_1690(class_1937 world, double x, double y, double z) {
        this(class_1299.BOAT, world);
        this.method_5814(x, y, z);
    }

    public void method_7541(class_1692 type) { this.boatType = type; }

    public class_1692 method_7536() { return boatType; }

    public int method_7533() { return damageWobbleTicks; }

    public int method_7543() { return damageWobbleSide; }

    public float method_7554() { return damageWobbleStrength; }

    @Override
    public double method_5621() { return -0.1; }

    @Override
    public boolean method_30948() { return true; }

    @Override
    public boolean method_5863() { return !this.method_31481(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        if (field_6002.field_9236 || this.method_31481()) return true;
        this.damageWobbleSide = -damageWobbleSide;
        this.damageWobbleTicks = 10;
        this.damageWobbleStrength += amount * 10.0F;
        boolean creative = source.method_5529() instanceof class_1657 player && player.method_31549().field_7477;
        // Breaking drops no boat item, where the game drops one unless the attacker is creative or
        // entity drops are off.
        if (creative || damageWobbleStrength > 40.0F) this.method_31472();
        return true;
    }

    @Override
    public void method_5773() {
        if (damageWobbleTicks > 0) damageWobbleTicks--;
        if (damageWobbleStrength > 0.0F) damageWobbleStrength -= 1.0F;
        super.method_5773();
        class_243 v = this.method_18798();
        // Only damping and gravity; the game's floating, paddling and ground friction are not
        // done.
        double y = this.method_5740() || this.method_5799() ? 0.0 : v.field_1351 - 0.04;
        this.method_18800(v.field_1352 * 0.9, y, v.field_1350 * 0.9);
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_36456(this.method_36454() + field_7690);
    }

    @Override
    public void method_5865(class_1297 passenger) {
        if (!this.method_5626(passenger)) return;
        float offset = 0.0F;
        float height = (float) ((this.method_31481() ? 0.01 : this.method_5621()) + passenger.method_5678());
        // The game shifts animal passengers a further 0.2 and turns them sideways, which is not
        // done here.
        if (this.method_5685().size() > 1) offset = this.method_5685().indexOf(passenger) == 0 ? 0.2F : -0.6F;
        class_243 v = new class_243(offset, 0.0, 0.0).method_1024(-this.method_36454() * 0.017453292F - 1.5707964F);
        passenger.method_5814(this.method_23317() + v.field_1352, this.method_23318() + height, this.method_23321() + v.field_1350);
        passenger.method_36456(passenger.method_36454() + field_7690);
        this.method_7546(passenger);
    }

    protected void method_7546(class_1297 entity) {
        float f = class_3532.method_15393(entity.method_36454() - this.method_36454());
        float g = Math.max(-105.0F, Math.min(f, 105.0F));
        entity.method_36456(entity.method_36454() + g - f);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.boatType = class_1692.values()[nbt.method_10550("Type")];
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Saved as the ordinal number, where the game saves the type's name as a string.
        nbt.method_10569("Type", boatType.ordinal());
    }

    @Override
    public class_2596<?> method_18002() { return new class_2604(this); }

    /** BoatEntity.Type. */
    public enum class_1692 {
        field_7727, field_7728, field_7729, field_7730, field_7725, field_7723
    }
}
