/*
 * Checks boat items that place a class_1690 boat with a BoatPieceEntity riding it, where the piece
 * carries a block chosen by the item id. Tests place boats through placeBoat and reach each boat
 * through boat(piece), which reads what the piece rides. How the boat behaves depends on the
 * block: furnace pieces take fuel and push the boat each tick, slime pieces fling it off walls,
 * and anvil pieces push it down. Damage to the piece goes to the boat, and the piece drops its
 * block only after the boat is gone.
 */
package welnoza.wild_update.entity;

import welnoza.wild_update.GameTestBase;
import welnoza.wild_update.common.entity.BoatPieceEntity;
import welnoza.wild_update.core.WildUpdateEntities;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BoatPieceTest extends GameTestBase {

    /**
     * Builds ids such as wild_update:slime_block_spruce_boat and returns whatever the item
     * registry holds for that id.
     */
    private static class_1792 item(String block, String wood) {
        return class_2378.field_11142.method_10223(new class_2960("wild_update", block + "_" + wood + "_boat"));
    }

    /** The boat item with id wild_update:<block>_<wood>_boat, used on top of the floor at x by a player looking down at it there. */
    private BoatPieceEntity placeBoat(String block, String wood, int x) {
        class_1799 stack = new class_1799(item(block, wood));
        // Standing at the block centre with pitch 90 makes the player look straight down, so the
        // use lands on the floor at x.
        player.method_5814(x + 0.5, 0, 0.5);
        player.method_36457(90.0F);
        useOn(stack, new class_2338(x, -1, 0), class_2350.field_11036);
        // The one item in the stack must be used up, which shows the placement happened.
        assertTrue(stack.method_7960());
        // Several pieces may exist, so this picks the one whose x matches the block centre within
        // 1e-6; orElseThrow fails the test if none was placed.
        return (BoatPieceEntity) world.getEntities().stream()
                .filter(e -> e instanceof BoatPieceEntity && Math.abs(e.method_23317() - x - 0.5) < 1e-6).findFirst().orElseThrow();
    }

    /**
     * The piece is the passenger, so the boat is read from the piece's method_5854.
     */
    private static class_1690 boat(BoatPieceEntity piece) { return (class_1690) piece.method_5854(); }

    @Test
    void aBoatItemPlacesItsWoodWithItsBlockSeatedBehind() {
        floor(class_2246.field_10566, 2);
        // Yaw 90 on the player sets the direction the placed boat faces.
        player.method_36456(90.0F);
        BoatPieceEntity piece = placeBoat("slime_block", "spruce", 0);
        class_1690 boat = boat(piece);
        // spruce is expected to map to index 1 of the class_1690.class_1692 values.
        assertEquals(class_1690.class_1692.values()[1], boat.method_7536());
        assertEquals(class_2246.field_10030, piece.getBlock());
        world.tick();
        class_243 facing = boat.method_5720();
        // After one tick the piece sits 0.55 behind the boat along the boat's facing vector, in
        // both x and z.
        assertEquals(boat.method_23317() - 0.55 * facing.field_1352, piece.method_23317(), 1e-6);
        assertEquals(boat.method_23321() - 0.55 * facing.field_1350, piece.method_23321(), 1e-6);
        // In y the piece sits at the boat's y minus 0.1 plus 0.2875, which puts it 0.1875 above
        // the boat.
        assertEquals(boat.method_23318() - 0.1 + 0.2875, piece.method_23318(), 1e-6);
    }

    @Test
    void boatGoesOnTheWaterSurfaceTheItemIsUsedAtAndNotOnTheSky() {
        // Two stacked water blocks under the player give a water surface at y 0 to aim at.
        world.method_8652(new class_2338(0, -1, 0), class_2246.field_10382.method_9564(), 3);
        world.method_8652(new class_2338(0, -2, 0), class_2246.field_10382.method_9564(), 3);
        // With field_7477 set the stack is not used up, so the one item stays in hand for both
        // tries.
        player.method_31549().field_7477 = true;
        player.method_6122(class_1268.field_5808, new class_1799(item("anvil", "oak")));
        player.method_5814(0.5, 0, 0.5);
        player.method_36457(-90.0F);
        // Looking straight up (pitch -90) hits nothing, so the use passes with field_5811 and
        // places no boat.
        assertEquals(class_1269.field_5811, player.interactItem(class_1268.field_5808));
        assertTrue(world.getEntities().isEmpty());
        player.method_36457(90.0F);
        assertEquals(class_1269.field_21466, player.interactItem(class_1268.field_5808));
        BoatPieceEntity piece = (BoatPieceEntity) world.getEntities().stream().filter(e -> e instanceof BoatPieceEntity).findFirst().orElseThrow();
        // The boat's y is -1 + 8/9, about -0.111, which is inside the top water block and not on
        // the block below it.
        assertEquals(-1 + 8 / 9.0, boat(piece).method_23318(), 1e-6);
        assertEquals(1, player.method_6047().method_7947());
    }

    @Test
    void pieceTurnsWithTheBoatsYawVelocity() throws ReflectiveOperationException {
        floor(class_2246.field_10566, 2);
        BoatPieceEntity piece = placeBoat("slime_block", "oak", 0);
        // field_7690 is reached by reflection; setting it to 4 gives the boat a turn to apply on
        // the next tick.
        Field yawVelocity = class_1690.class.getDeclaredField("field_7690");
        yawVelocity.setAccessible(true);
        yawVelocity.setFloat(boat(piece), 4.0F);
        world.tick();
        // One tick with a yaw velocity of 4 leaves the boat at yaw 4 and the piece at yaw 8.
        assertEquals(4.0F, boat(piece).method_36454());
        assertEquals(8.0F, piece.method_36454());
    }

    @Test
    void furnacePieceBurnsFuelToPushItsBoat() {
        floor(class_2246.field_10566, 8);
        BoatPieceEntity piece = placeBoat("furnace", "oak", 0);
        class_1799 coal = new class_1799(class_1802.COAL, 2);
        player.method_6122(class_1268.field_5808, coal);
        // One coal adds 1600 fuel and is taken from the stack.
        assertEquals(class_1269.field_21466, player.interactEntity(piece, class_1268.field_5808));
        assertEquals(1, coal.method_7947());
        assertEquals(1600, piece.getFuel());
        player.method_31549().field_7477 = true;
        // With field_7477 set, the second coal adds another 1600 (3200 in total) while the stack
        // stays at 1.
        player.interactEntity(piece, class_1268.field_5808);
        assertEquals(1, coal.method_7947());
        assertEquals(3200, piece.getFuel());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.DIRT));
        // An item that is not fuel returns field_5811 and leaves the fuel unchanged.
        assertEquals(class_1269.field_5811, player.interactEntity(piece, class_1268.field_5808));

        world.tick();
        // With no rider, one tick burns one unit of fuel and sets the boat's z velocity to 0.6,
        // and the class_2741.field_12548 state turns true.
        assertEquals(0.6, boat(piece).method_18798().field_1350, 1e-6);
        assertEquals(3199, piece.getFuel());
        assertTrue(piece.getBlockState().method_11654(class_2741.field_12548));
        class_3222 rider = new class_3222(world);
        world.method_8649(rider);
        rider.method_5804(boat(piece));
        // With a rider, the next tick gives a z velocity of 0.6 * 0.9 + 1.6 = 2.14: the old
        // velocity scaled by 0.9, plus 1.6.
        world.tick();
        assertEquals(0.6 * 0.9 + 1.6, boat(piece).method_18798().field_1350, 1e-6);

        // Saving the piece to a class_2487 and loading it into a new entity keeps both the block
        // state and the fuel, which is 3198 after two ticks.
        BoatPieceEntity loaded = WildUpdateEntities.BOAT_PIECE.method_5883(world);
        loaded.method_5651(piece.method_5647(new class_2487()));
        assertEquals(piece.getBlockState(), loaded.getBlockState());
        assertEquals(3198, loaded.getFuel());

        // With 1 fuel left, one tick burns it down to 0 and field_12548 goes back to false.
        piece.setFuel(1);
        world.tick();
        assertEquals(0, piece.getFuel());
        assertFalse(piece.getBlockState().method_11654(class_2741.field_12548));
    }

    @Test
    void onlyAFurnacePieceTakesFuel() {
        floor(class_2246.field_10566, 2);
        BoatPieceEntity piece = placeBoat("slime_block", "oak", 0);
        class_1799 coal = new class_1799(class_1802.COAL);
        player.method_6122(class_1268.field_5808, coal);
        // A slime piece returns field_5811 for coal and consumes nothing.
        assertEquals(class_1269.field_5811, player.interactEntity(piece, class_1268.field_5808));
        assertEquals(1, coal.method_7947());
        assertEquals(0, piece.getFuel());
    }

    @Test
    void slimePieceFlingsItsBoatOffAWall() {
        floor(class_2246.field_10566, 4);
        // A row of blocks at z 2, running from x -2 to 2, forms a wall in front of the boat.
        for (int x = -2; x <= 2; x++) world.method_8652(new class_2338(x, 0, 2), class_2246.field_10566.method_9564(), 3);
        BoatPieceEntity piece = placeBoat("slime_block", "oak", 0);
        // Moving at 1 per tick in z, the boat hits the wall within the tick, and field_5976 is
        // set.
        boat(piece).method_18800(0, 0, 1.0);
        world.tick();
        assertTrue(boat(piece).field_5976);
        class_243 v = boat(piece).method_18798();
        assertEquals(0.0, v.field_1351);
        // After the hit the vertical velocity is 0 and the horizontal speed is 2.5.
        assertEquals(2.5, Math.hypot(v.field_1352, v.field_1350), 1e-6);
    }

    @Test
    void anvilPiecePushesItsBoatDown() {
        floor(class_2246.field_10566, 2);
        BoatPieceEntity piece = placeBoat("anvil", "oak", 0);
        world.tick();
        // With an anvil on board, one tick leaves the boat with a y velocity of -0.1 and no z
        // motion.
        assertEquals(-0.1, boat(piece).method_18798().field_1351, 1e-9);
        assertEquals(0.0, boat(piece).method_18798().field_1350);
    }

    @Test
    void damageGoesToTheBoatAndThePieceDropsItsBlockOnceItIsGone() {
        floor(class_2246.field_10566, 2);
        BoatPieceEntity piece = placeBoat("furnace", "oak", 0);
        class_1690 boat = boat(piece);
        // The piece's method_5643 returns false. After 2 damage the boat's method_7554 reads 20
        // and the boat stays, while a further 3 damage removes it.
        assertFalse(piece.method_5643(class_1282.method_5511(player), 2.0F));
        assertEquals(20.0F, boat.method_7554());
        assertFalse(boat.method_31481());
        piece.method_5643(class_1282.method_5511(player), 3.0F);
        assertTrue(boat.method_31481());

        // On the next tick the piece is removed and leaves one class_1542 holding a furnace item,
        // which is the only entity left.
        world.tick();
        assertTrue(piece.method_31481());
        class_1542 drop = (class_1542) world.getEntities().stream().filter(e -> e instanceof class_1542).findFirst().orElseThrow();
        assertEquals(class_1802.FURNACE, drop.method_6983().method_7909());
        assertEquals(1, world.getEntities().size());
    }
}
