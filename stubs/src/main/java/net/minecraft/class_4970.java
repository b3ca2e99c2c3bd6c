// Stand-in for the game's AbstractBlock (Minecraft 1.18.2): a block's default behaviour, its settings and its states.
package net.minecraft;

import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; }

    public abstract class_1792 method_8389();

    public class_2251 getSettings() { return settings; }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        this.method_9588(state, world, pos, random);
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    }

    /**
     * Ignores the navigation type and only tests that the collision shape is not a full cube. The
     * game's land and air cases test for a non-full cube, and its water case tests whether the
     * fluid at the position is water.
     */
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return !state.method_26220(world, pos).equals(class_259.method_1077());
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.isAir ? class_259.method_1073() : class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? state.getOutlineShape(world, pos, context) : class_259.method_1073();
    }

    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 stack) {
    }

    public class_2464 method_9604(class_2680 state) { return class_2464.MODEL; }

    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        return state.method_26207().isReplaceable() && (context.method_8041().method_7960() || !context.method_8041().method_31574(this.method_8389()));
    }

    public class_2250 method_16841() { return class_2250.field_10655; }

    /** getMaxModelOffset: how far the model offset may reach from the block's centre. */
    public float method_32913() { return 0.25F; }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    /** onBlockAdded: called by the world when the block is set in place of another. */
    public void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState) {
    }

    /** AbstractBlock.Settings. */
    public static class class_2251 {
        protected class_3614 material;
        protected class_3620 mapColor;
        protected boolean collidable = true;
        protected class_2498 soundGroup = class_2498.STONE;
        protected ToIntFunction<class_2680> luminance = state -> 0;
        protected float resistance;
        protected float hardness;
        protected boolean toolRequired;
        protected boolean randomTicks;
        protected boolean opaque = true;
        protected boolean isAir;
        protected boolean dynamicBounds;
        protected class_4973 solidBlockPredicate = (state, world, pos) -> state.method_26207().isSolid() && state.method_26220(world, pos).equals(class_259.method_1077());
        protected class_4973 suffocationPredicate = (state, world, pos) -> state.method_26207().isSolid() && state.method_26220(world, pos).equals(class_259.method_1077());

        protected class_2251(class_3614 material, class_3620 mapColor) {
            this.material = material;
            this.mapColor = mapColor;
        }

        /**
         * Gives a clear map colour, unlike the game, whose of(material) takes the material's own
         * map colour.
         */
        public static class_2251 method_9637(class_3614 material) { return new class_2251(material, class_3620.CLEAR); }

        public static class_2251 method_9639(class_3614 material, class_3620 color) { return new class_2251(material, color); }

        /**
         * The game's settings also carry slipperiness and velocity multipliers and its copy takes
         * them over, but these settings have neither.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251(block.settings.material, block.settings.mapColor);
            s.copyFrom(block.settings);
            return s;
        }

        protected void copyFrom(class_2251 o) {
            material = o.material;
            mapColor = o.mapColor;
            hardness = o.hardness;
            resistance = o.resistance;
            collidable = o.collidable;
            randomTicks = o.randomTicks;
            luminance = o.luminance;
            soundGroup = o.soundGroup;
            dynamicBounds = o.dynamicBounds;
            opaque = o.opaque;
            isAir = o.isAir;
            toolRequired = o.toolRequired;
        }

        public class_2251 method_9634() { collidable = false; opaque = false; return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_9626(class_2498 group) { soundGroup = group; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public class_2251 method_9618() { return method_9632(0.0F); }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_9640() { randomTicks = true; return this; }
        public class_2251 method_9624() { dynamicBounds = true; return this; }
        public class_2251 method_29292() { toolRequired = true; return this; }
        public class_2251 method_26236(class_4973 predicate) { solidBlockPredicate = predicate; return this; }
        public class_2251 method_26243(class_4973 predicate) { suffocationPredicate = predicate; return this; }
        public class_2251 air() { isAir = true; return this; }
    }

    /** AbstractBlock.ContextPredicate. */
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** AbstractBlock.OffsetType. */
    public enum class_2250 {
        field_10655, field_10657, XYZ
    }

    /** AbstractBlock.AbstractBlockState: a state of a block, asking its block for its behaviour. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        private class_2680 self() { return (class_2680) this; }

        public class_2248 method_26204() { return field_24739; }

        public boolean method_27852(class_2248 block) { return field_24739 == block; }

        public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(field_24739); }

        public class_3614 method_26207() { return field_24739.settings.material; }

        public boolean method_26215() { return field_24739.settings.isAir; }

        public float method_26214(class_1922 world, class_2338 pos) { return field_24739.settings.hardness; }

        public int getLuminance() { return field_24739.settings.luminance.applyAsInt(self()); }

        public boolean hasRandomTicks() { return field_24739.settings.randomTicks; }

        public class_2498 getSoundGroup() { return field_24739.settings.soundGroup; }

        public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(self(), world, pos); }

        public boolean method_26212(class_1922 world, class_2338 pos) { return field_24739.settings.solidBlockPredicate.test(self(), world, pos); }

        public boolean shouldSuffocate(class_1922 world, class_2338 pos) { return field_24739.settings.suffocationPredicate.test(self(), world, pos); }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26220(world, pos).coversFace(direction);
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos) { return getOutlineShape(world, pos, class_3726.method_16194()); }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9530(self(), world, pos, context); }

        public class_265 method_26220(class_1922 world, class_2338 pos) { return getCollisionShape(world, pos, class_3726.method_16194()); }

        public class_265 getCollisionShape(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9549(self(), world, pos, context); }

        public class_243 method_26226(class_1922 world, class_2338 pos) {
            class_2250 type = field_24739.method_16841();
            if (type == class_2250.field_10655) return class_243.field_1353;
            long seed = (long) (pos.method_10263() * 3129871) ^ pos.method_10260() * 116129781L;
            seed = (seed * seed * 42317861L + seed * 11L) >> 16;
            double max = field_24739.method_32913();
            return new class_243(Math.max(-max, Math.min(max, ((seed & 15L) / 15.0F - 0.5) * 0.5)),
                    type == class_2250.XYZ ? ((seed >> 4 & 15L) / 15.0F - 1.0) * 0.2 : 0.0,
                    Math.max(-max, Math.min(max, ((seed >> 8 & 15L) / 15.0F - 0.5) * 0.5)));
        }

        public class_3610 method_26227() { return field_24739.method_9545(self()); }

        public class_1269 onUse(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_9534(self(), world, hit.method_17777(), player, hand, hit);
        }

        public void randomTick(class_3218 world, class_2338 pos, Random random) { field_24739.method_9514(self(), world, pos, random); }

        public void scheduledTick(class_3218 world, class_2338 pos, Random random) { field_24739.method_9588(self(), world, pos, random); }

        public class_2680 getStateForNeighborUpdate(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(self(), direction, neighborState, world, pos, neighborPos);
        }

        public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) { field_24739.method_9548(self(), world, pos, entity); }

        public void onStacksDropped(class_3218 world, class_2338 pos, class_1799 stack) { field_24739.method_9565(self(), world, pos, stack); }

        public boolean canReplace(class_1750 context) { return field_24739.method_9616(self(), context); }

        public void onProjectileHit(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) { field_24739.method_19286(world, state, hit, projectile); }

        public void onBlockBreakStart(class_1937 world, class_2338 pos, class_1657 player) { field_24739.method_9606(self(), world, pos, player); }

        public void onBlockAdded(class_1937 world, class_2338 pos, class_2680 oldState) { field_24739.onBlockAdded(self(), world, pos, oldState); }
    }
}
