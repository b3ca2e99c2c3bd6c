// Stand-in for the game's PassiveEntity (Minecraft 1.18.2): a mob that grows up from a baby.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    public int method_5618() { return breedingAge; }

    public void method_5614(int age) {
        int old = this.breedingAge;
        this.breedingAge = age;
        if (old < 0 && age >= 0 || old >= 0 && age < 0) this.method_5619();
    }

    public void method_7217(boolean baby) { this.method_5614(baby ? -24000 : 0); }

    protected void method_5619() {
    }

    @Override
    public boolean method_6109() { return breedingAge < 0; }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!field_6002.field_9236 && this.method_5805()) {
            if (breedingAge < 0) this.method_5614(breedingAge + 1);
            else if (breedingAge > 0) this.method_5614(breedingAge - 1);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", breedingAge);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.breedingAge = nbt.method_10550("Age");
    }
}
