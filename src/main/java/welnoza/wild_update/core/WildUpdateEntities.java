/*
 * Registers four block entity types and eight entity types in static final fields, each under
 * WildUpdateMod.MOD_ID, so all registration happens once, when this class is first initialised.
 * The block entity types read their blocks from WildUpdateBlocks during that initialisation.
 * init() then adds default attribute sets for seven of the entity types, and calling it also
 * triggers the static registrations if nothing has touched the class before. Fields are
 * initialised in declaration order, so a new field may only refer to fields declared above it.
 */
package welnoza.wild_update.core;

import welnoza.wild_update.common.entity.BoatPieceEntity;
import welnoza.wild_update.common.entity.FireflyEntity;
import welnoza.wild_update.common.entity.FrogEntity;
import welnoza.wild_update.common.entity.OstrichEntity;
import welnoza.wild_update.common.entity.SculkCatalystBlockEntity;
import welnoza.wild_update.common.entity.SculkShriekerBlockEntity;
import welnoza.wild_update.common.entity.SculkSnifferBlockEntity;
import welnoza.wild_update.common.entity.TermiteEntity;
import welnoza.wild_update.common.entity.TermiteNestBlockEntity;
import welnoza.wild_update.common.entity.TumbleweedEntity;
import welnoza.wild_update.common.entity.VultureEntity;
import welnoza.wild_update.common.entity.WardenEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class WildUpdateEntities {

    /**
     * Each field stores the value class_2378.method_10230 returns, so the field and the registry
     * entry are the same object; the string becomes the identifier path under the mod namespace.
     */
    public static final class_2591<SculkShriekerBlockEntity> SCULK_SHRIEKER = class_2378.method_10230(class_2378.field_11137, new class_2960(WildUpdateMod.MOD_ID, "sculk_shrieker"),
            FabricBlockEntityTypeBuilder.create(SculkShriekerBlockEntity::new, WildUpdateBlocks.SCULK_SHRIEKER).build());
    public static final class_2591<SculkCatalystBlockEntity> SCULK_CATALYST = class_2378.method_10230(class_2378.field_11137, new class_2960(WildUpdateMod.MOD_ID, "sculk_catalyst"),
            FabricBlockEntityTypeBuilder.create(SculkCatalystBlockEntity::new, WildUpdateBlocks.SCULK_CATALYST).build());
    public static final class_2591<SculkSnifferBlockEntity> SCULK_SNIFFER = class_2378.method_10230(class_2378.field_11137, new class_2960(WildUpdateMod.MOD_ID, "sculk_sniffer"),
            FabricBlockEntityTypeBuilder.create(SculkSnifferBlockEntity::new, WildUpdateBlocks.SCULK_SNIFFER).build());
    public static final class_2591<TermiteNestBlockEntity> TERMITE_NEST = class_2378.method_10230(class_2378.field_11137, new class_2960(WildUpdateMod.MOD_ID, "termite_nest"),
            FabricBlockEntityTypeBuilder.create(TermiteNestBlockEntity::new, WildUpdateBlocks.TERMITE_NEST).build());

    /**
     * Dimensions are width then height, so the warden is 1.5 wide and 3.0 tall. The mobs use
     * class_1311.field_6294, while BOAT_PIECE and TUMBLEWEED use class_1311.field_17715.
     */
    public static final class_1299<WardenEntity> WARDEN = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "warden"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, WardenEntity::new).dimensions(class_4048.method_18385(1.5f, 3.0f)).build());

    public static final class_1299<FireflyEntity> FIREFLY = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "firefly"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, FireflyEntity::new).dimensions(class_4048.method_18385(0.2f, 0.2f)).build());

    public static final class_1299<TermiteEntity> TERMITE = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "termite"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, TermiteEntity::new).dimensions(class_4048.method_18385(0.3f, 0.2f)).build());

    /**
     * OSTRICH and FROG take their sizes from method_18384, and every other entity type here uses
     * method_18385.
     */
    public static final class_1299<OstrichEntity> OSTRICH = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "ostrich"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, OstrichEntity::new).dimensions(class_4048.method_18384(1, 1.5f)).build());

    public static final class_1299<FrogEntity> FROG = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "frog"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, FrogEntity::new).dimensions(class_4048.method_18384(0.65f, 0.55f)).build());

    /**
     * init adds no attribute set for BOAT_PIECE.
     */
    public static final class_1299<BoatPieceEntity> BOAT_PIECE = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "boat_piece"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, BoatPieceEntity::new).dimensions(class_4048.method_18385(0.8F, 0.8F)).build());

    public static final class_1299<VultureEntity> VULTURE = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "vulture"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, VultureEntity::new).dimensions(class_4048.method_18385(0.8f, 0.9F)).build());

    public static final class_1299<TumbleweedEntity> TUMBLEWEED = class_2378.method_10230(class_2378.field_11145, new class_2960(WildUpdateMod.MOD_ID, "tumbleweed"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, TumbleweedEntity::new).dimensions(class_4048.method_18385(0.875F, 0.875F)).build());

    /**
     * Every entity type named here is already registered when the body runs, because these fields
     * are this class's statics and are set during class initialisation, before any static method
     * executes. Each entity class except TUMBLEWEED supplies its own attribute factory.
     */
    public static void init() {
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.WARDEN, WardenEntity.createWardenAttributes());
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.FIREFLY, FireflyEntity.createFireflyAttributes());
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.TERMITE, TermiteEntity.createTermiteAttributes());
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.OSTRICH, OstrichEntity.createOstrichAttributes());
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.FROG, FrogEntity.createFrogAttributes());
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.VULTURE, VultureEntity.createVultureAttributes());
        // TUMBLEWEED gets the generic set from class_1309.method_26827 instead of a factory of its
        // own.
        FabricDefaultAttributeRegistry.register(WildUpdateEntities.TUMBLEWEED, class_1309.method_26827());
    }

}
