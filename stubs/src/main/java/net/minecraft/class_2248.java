// Stand-in for the game's Block (Minecraft 1.18.2).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, class_1282.field_5868);
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public class_2680 method_9605(class_1750 ctx) { return this.method_9564(); }

    /** Drops this much experience at the block, as orbs would; the world keeps the count. */
    protected void method_9583(class_3218 world, class_2338 pos, int size) {
        if (size > 0) world.droppedExperience += size;
    }

    /** dropStacks: what the block's loot table lists, and onStacksDropped with the tool. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            for (class_1799 stack : lootTableStacks(state, world.field_9229)) method_9577(world, pos, stack);
            state.onStacksDropped(serverWorld, pos, tool);
        }
    }

    /**
     * The stacks of the block's loot table, data/<namespace>/loot_tables/blocks/<path>.json on the class path: each
     * pool rolls its rolls times, each roll one of its item entries (of equal weight). An entry whose conditions fail
     * gives nothing, and a minecraft:set_count function whose conditions hold sets the count. No table, no stacks.
     */
    private static List<class_1799> lootTableStacks(class_2680 state, Random random) {
        List<class_1799> stacks = new ArrayList<>();
        class_2960 id = class_2378.field_11146.method_10221(state.method_26204());
        InputStream in = id == null ? null : class_2248.class.getClassLoader().getResourceAsStream("data/" + id.method_12836() + "/loot_tables/blocks/" + id.method_12832() + ".json");
        if (in == null) return stacks;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools")) {
                JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
                for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
                    JsonObject entry = entries.get(entries.size() == 1 ? 0 : random.nextInt(entries.size())).getAsJsonObject();
                    if (!conditionsHold(entry, state)) continue;
                    int count = 1;
                    for (JsonElement function : listed(entry, "functions")) {
                        JsonObject f = function.getAsJsonObject();
                        if (f.get("function").getAsString().equals("minecraft:set_count") && conditionsHold(f, state)) count = f.get("count").getAsInt();
                    }
                    stacks.add(new class_1799(class_2378.field_11142.method_10223(new class_2960(entry.get("name").getAsString())), count));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stacks;
    }

    /**
     * Whether each of the part's conditions holds for the broken state. The one condition the tables use is
     * minecraft:block_state_property: the named block, with each listed property's value named as listed.
     */
    private static boolean conditionsHold(JsonObject part, class_2680 state) {
        for (JsonElement condition : listed(part, "conditions")) {
            JsonObject c = condition.getAsJsonObject();
            if (state.method_26204() != class_2378.field_11146.method_10223(new class_2960(c.get("block").getAsString()))) return false;
            for (Map.Entry<String, JsonElement> property : c.getAsJsonObject("properties").entrySet()) {
                if (state.getProperties().stream().noneMatch(p -> p.method_11899().equals(property.getKey())
                        && state.nameOf(p).equals(property.getValue().getAsString()))) return false;
            }
        }
        return true;
    }

    private static JsonArray listed(JsonObject part, String member) {
        return part.has(member) ? part.getAsJsonArray(member) : new JsonArray();
    }

    /** dropStack: an item entity at the block's centre. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        class_1542 item = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack);
        world.method_8649(item);
    }

    @Override
    public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR); }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
