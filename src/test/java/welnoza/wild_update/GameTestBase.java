package welnoza.wild_update;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod through the loader stand-in, as the game would, and gives each test a fresh server
 * world and a player in it.
 */
public abstract class GameTestBase {

    protected final class_3218 world = new class_3218();
    protected final class_3222 player = new class_3222(world);

    @BeforeAll
    static void startMod() {
        Loader.start();
    }

    /** A floor of the block under y = 0, from -r to r. */
    protected void floor(class_2248 block, int r) {
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                world.method_8652(new class_2338(x, -1, z), block.method_9564(), 3);
            }
        }
    }

    /** A new entity of the type, spawned standing at (x, 0, z). */
    protected <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, 0, z);
        world.method_8649(entity);
        return entity;
    }

    /** The player, holding the stack, uses it on the side of the block at pos, hitting the face's centre. */
    protected class_1269 useOn(class_1799 stack, class_2338 pos, class_2350 side) {
        player.method_6122(class_1268.field_5808, stack);
        class_243 hit = class_243.method_24953(pos).method_1031(side.method_10148() * 0.5, side.method_10164() * 0.5, side.method_10165() * 0.5);
        return player.interactBlock(class_1268.field_5808, new class_3965(hit, side, pos, false));
    }

    /** Places the block's item on top of the block below pos. */
    protected class_1269 placeOnTop(class_2248 block, class_2338 pos) {
        return useOn(new class_1799(block), pos.method_10074(), class_2350.field_11036);
    }

    protected boolean is(class_2338 pos, class_2248 block) {
        return world.method_8320(pos).method_27852(block);
    }

    protected static final class_2248 AIR = class_2246.field_10124;
}
