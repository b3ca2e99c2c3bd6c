/*
 * class_1421 subclass with a synced IS_BLINKING flag, saved under "IsBlinking", that method_5958
 * toggles at random while also giving the entity random drifting moves. Its sound getters return
 * null and method_5747 always returns false. method_5623, method_6087 and method_6070 are empty
 * overrides.
 */
package welnoza.wild_update.common.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1421;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class FireflyEntity extends class_1421 {
    public FireflyEntity(class_1299<? extends class_1421> entityType, class_1937 world) {
        super(entityType, world);
    }
    @Override
    protected void method_5693() {
        super.method_5693();
        // IS_BLINKING must be registered here with false before method_5749 or the getters touch
        // it.
        field_6011.method_12784(IS_BLINKING, false);
    }
    @Override
    public void method_5773() {
        super.method_5773();
    }
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6011.method_12778(IS_BLINKING, nbt.method_10577("IsBlinking"));
    }
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsBlinking", field_6011.method_12789(IS_BLINKING));
    }
    public boolean isBlinking() {
        return field_6011.method_12789(IS_BLINKING);
    }
    public void setIsBlinking(boolean blinking) {
        field_6011.method_12778(IS_BLINKING, blinking);
    }
    @Override
    protected void method_5958() {
        super.method_5958();
        this.method_5875(true);
        // blink every couple seconds
        if(this.field_5974.nextInt(30) == 1) {
            // nextInt(30) == 1 has a 1-in-30 chance, so the flag flips about once per 30 calls on
            // average.
            setIsBlinking(!isBlinking());
        }
        // With a 1-in-5 chance per call, a new vector is passed to method_18799 and field_6250 is
        // set to 0.5.
        if (this.method_6051().nextInt(5) == 1) {
            // Each component starts in [-0.5, 0.5), with the second divided by 4; the vector is
            // then normalised and scaled to length 0.1. For example, draws of (0.9, 0.7, 0.1) give
            // (0.4, 0.05, -0.4), with length about 0.568, so the new velocity is about (0.0704,
            // 0.0088, -0.0704).
            class_243 newVelocity = new class_243(this.field_5974.nextDouble() - 0.5, (this.field_5974.nextDouble() - 0.5) / 4, this.field_5974.nextDouble() - 0.5).method_1029().method_1021(0.1);
            this.method_18799(newVelocity);
            this.field_6250 = 0.5f;
        }
    }
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }
    @Nullable
    @Override
    public class_3414 method_5994(){
        return null;
    }
    @Override
    protected class_3414 method_6011(class_1282 source){
        return null;
    }
    @Override
    protected class_3414 method_6002(){
        return null;
    }
    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition){
    }
    @Override
    public boolean method_5810(){
        return false;
    }
    @Override
    protected void method_6087(class_1297 entity) {
    }
    @Override
    protected void method_6070() {
    }

    public static class_5132.class_5133 createFireflyAttributes() {
        // Starts from class_1308.method_26828 and sets class_5134.field_23716 to 1.0.
        return class_1308.method_26828().method_26868(class_5134.field_23716, 1.0D);
    }
    private static final class_2940<Boolean> IS_BLINKING = class_2945.method_12791(FireflyEntity.class, class_2943.field_13323);
}
