// Stand-in for the game's World (Minecraft 1.18.2): one world held in memory. It stores blocks, block entities
// and entities, runs scheduled ticks, tickers and entity ticks when ticked, and keeps a record of the sounds,
// particles and game events that the game would send to players.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    /** A sound played: the player it is not sent to, where, what, and how loud. */
    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { }

    /** Particles shown: the effect, where, the spread or velocity, and how many. */
    public record Particle(class_2394 effect, double x, double y, double z, double dx, double dy, double dz, int count) { }

    /** A scheduled block or fluid tick. */
    public record ScheduledTick(class_2338 pos, Object type, long time) { }

    public final boolean field_9236;
    public final Random field_9229 = new Random(0);
    /** Seeds for the entities' own randoms, so that a world's run repeats. */
    final Random entitySeeds = new Random(1);
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<ScheduledTick> scheduledBlockTicks = new ArrayList<>();
    public final List<ScheduledTick> scheduledFluidTicks = new ArrayList<>();
    /** The light level everywhere, 15 by day. */
    public int lightLevel = 15;
    /** The biome everywhere. */
    public class_6880<class_1959> biome = class_6880.method_40223(new class_1959(0.8F, 0.4F, new class_5485.class_5495().method_30987()));

    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_2818 chunk = new class_2818(this);
    private long time;

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    // Blocks

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_2818 method_8500(class_2338 pos) { return chunk; }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return setBlockState(pos, state, flags, 512); }

    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        pos = new class_2338(pos);
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntity.method_31662(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).method_31664(state);
        }
        if (!field_9236) state.onBlockAdded(this, pos, old);
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            int neighborFlags = flags & ~34;
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.getStateForNeighborUpdate(direction.method_10153(), state, this, neighborPos, pos);
                if (updated == neighbor) continue;
                if (updated.method_26215() && !neighbor.method_26215()) breakBlock(neighborPos, (neighborFlags & 32) == 0, null);
                else setBlockState(neighborPos, updated, neighborFlags, maxUpdateDepth - 1);
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) { return breakBlock(pos, drop, null); }

    /** breakBlock by an entity: the block's drops (with the entity's tool) and its fluid left behind. */
    public boolean breakBlock(class_2338 pos, boolean drop, class_1297 breaker) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        class_3610 fluid = method_8316(pos);
        if (drop) {
            class_1799 tool = breaker instanceof class_1309 living ? living.method_6047() : class_1799.field_8037;
            class_2248.method_9511(state, this, pos, method_8321(pos), breaker, tool);
        }
        return method_8652(pos, fluid.method_15759(), 3);
    }

    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, method_8316(pos).method_15759(), 3); }

    // Entities

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) return false;
        entity.field_6002 = this;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** All entities that are in the world now. */
    public List<class_1297> getEntities() {
        entities.removeIf(class_1297::method_31481);
        return List.copyOf(entities);
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return method_18023(class_5575.method_31795(type), box, predicate);
    }

    @Override
    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity.method_31481()) continue;
            T t = filter.method_31796(entity);
            if (t != null && t.method_5829().method_994(box) && predicate.test(t)) found.add(t);
        }
        return found;
    }

    /** getOtherEntities: the entities other than one in a box. */
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    // Ticks

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduledBlockTicks.add(new ScheduledTick(new class_2338(pos), block, time + delay));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        scheduledFluidTicks.add(new ScheduledTick(new class_2338(pos), fluid, time + delay));
    }

    public long method_8510() { return time; }

    /** One game tick: due scheduled ticks, block entity tickers, then entities with their passengers. */
    public void tick() {
        time++;
        if (!field_9236) {
            List<ScheduledTick> due = new ArrayList<>();
            for (Iterator<ScheduledTick> it = scheduledBlockTicks.iterator(); it.hasNext(); ) {
                ScheduledTick t = it.next();
                if (t.time() <= time) {
                    due.add(t);
                    it.remove();
                }
            }
            for (ScheduledTick t : due) {
                class_2680 state = method_8320(t.pos());
                if (state.method_27852((class_2248) t.type())) state.scheduledTick((class_3218) this, t.pos(), field_9229);
            }
            scheduledFluidTicks.removeIf(t -> t.time() <= time);
        }
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) tickBlockEntity(blockEntity);
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_31481() || entity.method_5765()) continue;
            entity.field_6012++;
            entity.method_5773();
            for (class_1297 passenger : entity.method_5685()) tickPassenger(entity, passenger);
        }
        entities.removeIf(class_1297::method_31481);
    }

    private void tickPassenger(class_1297 vehicle, class_1297 passenger) {
        if (passenger.method_31481() || passenger.method_5854() != vehicle) {
            passenger.method_5848();
            return;
        }
        passenger.field_6012++;
        passenger.tickRiding();
        for (class_1297 next : passenger.method_5685()) tickPassenger(passenger, next);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(class_2586 blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        class_2680 state = method_8320(pos);
        if (blockEntities.get(pos) != blockEntity || !(state.method_26204() instanceof class_2343 provider)) return;
        class_5558 ticker = provider.method_31645(this, state, (class_2591) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, pos, state, blockEntity);
    }

    /** Runs ticks until the world's time has advanced this far. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    /** A random tick handed to the block at the position, as the game's chunk ticking does. */
    public void randomTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.hasRandomTicks()) state.randomTick((class_3218) this, pos, field_9229);
    }

    /** A random display tick of the block at the position, as the client does near the player. */
    public void randomDisplayTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9496(state, this, pos, field_9229);
    }

    /** getTopY: one above the highest block that stops movement (the ocean floor) or that is not air (the surface). */
    public int getTopY(boolean oceanFloor, int x, int z) {
        int top = blocks.keySet().stream().mapToInt(class_2382::method_10264).max().orElse(-64);
        for (int y = top; y >= -64; y--) {
            class_2680 state = method_8320(new class_2338(x, y, z));
            if (oceanFloor ? state.method_26207().isSolid() : !state.method_26215()) return y + 1;
        }
        return -64;
    }

    // World view

    @Override
    public boolean method_8608() { return field_9236; }

    @Override
    public int method_22339(class_2338 pos) { return lightLevel; }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }

    @Override
    public boolean method_16358(class_2338 pos, Predicate<class_2680> state) { return state.test(method_8320(pos)); }

    @Override
    public Random method_8409() { return field_9229; }

    // What players would see and hear

    @Override
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_8465(player, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8465(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, category, volume, pitch));
    }

    /** playSound on the client only; a server world plays nothing here. */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        if (field_9236) sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch));
    }

    /** addParticle shows on the client only; a server world shows nothing here. */
    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        if (field_9236) particles.add(new Particle(parameters, x, y, z, velocityX, velocityY, velocityZ, 1));
    }

    /** The number of sounds of this kind played so far. */
    public long soundCount(class_3414 sound) { return sounds.stream().filter(s -> s.sound() == sound).count(); }

    /** The number of particles of this type shown so far. */
    public int particleCount(class_2396<?> type) {
        return particles.stream().filter(p -> p.effect().method_10295() == type).mapToInt(Particle::count).sum();
    }

    // Game events

    @Override
    public void method_32888(class_1297 entity, class_5712 event, class_2338 pos) {
        this.method_32886(entity, event, pos, event.method_33276());
    }

    /** Sends the event to the sculk sensors within its range, as their vibration listeners would hear it. */
    private void method_32886(class_1297 entity, class_5712 event, class_2338 pos, int range) {
        if (field_9236 || !event.method_40156(class_5698.field_28090)) return;
        int reach = Math.min(range, 8);
        for (class_2338 sensorPos : class_2338.method_10094(pos.method_10263() - reach, pos.method_10264() - reach, pos.method_10260() - reach,
                pos.method_10263() + reach, pos.method_10264() + reach, pos.method_10260() + reach)) {
            class_2680 state = method_8320(sensorPos);
            if (!sensorPos.equals(pos) && state.method_26204() instanceof class_5703 && class_5703.method_33315(state)) {
                int distance = (int) Math.sqrt(sensorPos.method_10262(pos));
                if (distance <= reach) class_5703.method_32904(this, sensorPos.method_10062(), state, Math.max(1, 15 - distance));
            }
        }
    }
}
