// Stands in for Fabric Loader's start-up of the mod: runs its main entrypoints (part of the loader stand-in).
package net.fabricmc.loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * Starts the mod as Fabric Loader would on a server: every "main" entrypoint named in
 * fabric.mod.json gets onInitialize() once. Needs the JVM to run with the loader agent
 * (-javaagent:&lt;stubs jar&gt;), which applies the mod's mixins.
 */
public final class Loader {

    private static boolean started;
    private static RuntimeException startFailure;

    private Loader() {
    }

    /**
     * Runs the mod's main entrypoints, once per JVM; later calls return at once, or throw again
     * if the first one failed. Throws IllegalStateException when the loader agent is not
     * installed, when a mixin failed to apply (before or after the entrypoints run), when an
     * entrypoint cannot be loaded or is no ModInitializer, or (with its exception as the cause)
     * when an entrypoint throws.
     */
    public static synchronized void start() {
        if (started) {
            if (startFailure != null) {
                throw new IllegalStateException("the mod failed to start earlier", startFailure);
            }
            return;
        }
        started = true;
        try {
            checkMixins("before the entrypoints ran");
            for (JsonElement entrypoint : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                initialize(entrypoint.getAsString());
            }
            checkMixins("after the entrypoints ran");
            // Loads every mixin target not loaded yet, so each mixin has been applied (or failed).
            MixinEnvironment.getCurrentEnvironment().audit();
            checkMixins("after loading every mixin target");
        } catch (RuntimeException e) {
            startFailure = e;
            throw e;
        }
    }

    /**
     * Starts the mod, then prints how many entries of the mod's namespace each of the game's
     * registries holds, and every tree decorator and trunk placer type (the mod registers those
     * through its invokers, under bare paths).
     */
    public static void main(String[] args) {
        start();
        String modId = modJson().get("id").getAsString();
        for (Map.Entry<String, class_2378<?>> registry : class_2378.REGISTRIES.entrySet()) {
            List<class_2960> ids = new ArrayList<>(registry.getValue().method_10235());
            System.out.println(registry.getKey() + ": " + ids.stream().filter(id -> id.method_12836().equals(modId)).count() + " " + modId + " entries");
            if (registry.getValue() == class_2378.TREE_DECORATOR_TYPE || registry.getValue() == class_2378.TRUNK_PLACER_TYPE) {
                ids.sort(Comparator.comparing(class_2960::toString));
                ids.forEach(id -> System.out.println("  " + id));
            }
        }
    }

    private static void initialize(String className) {
        Class<?> type;
        try {
            type = Class.forName(className, true, Loader.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            throw new IllegalStateException("entrypoint " + className + " could not be loaded or initialised", e);
        }
        if (!ModInitializer.class.isAssignableFrom(type)) {
            throw new IllegalStateException("entrypoint " + className + " does not implement " + ModInitializer.class.getName());
        }
        ModInitializer initializer;
        try {
            initializer = (ModInitializer) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("entrypoint " + className + " could not be created", e.getCause() != null ? e.getCause() : e);
        }
        try {
            initializer.onInitialize();
        } catch (RuntimeException | Error e) {
            throw new IllegalStateException("entrypoint " + className + " failed in onInitialize()", e);
        }
    }

    private static void checkMixins(String when) {
        if (!LoaderAgent.isInstalled()) {
            throw new IllegalStateException("the loader agent is not installed (" + when
                    + "): run the JVM with -javaagent:<stubs jar>, so that the mod's mixins are applied");
        }
        List<LoaderAgent.Failure> failures = LoaderAgent.failures();
        if (!failures.isEmpty()) {
            StringBuilder message = new StringBuilder("mixins failed to apply (found " + when + "):");
            for (LoaderAgent.Failure failure : failures) {
                message.append("\n  ").append(failure.className()).append(": ").append(failure.error());
            }
            IllegalStateException e = new IllegalStateException(message.toString(), failures.get(0).error());
            for (LoaderAgent.Failure failure : failures.subList(1, failures.size())) {
                e.addSuppressed(failure.error());
            }
            throw e;
        }
    }

    private static JsonObject modJson() {
        try {
            return LoaderAgent.readModJson();
        } catch (IOException e) {
            throw new IllegalStateException("fabric.mod.json could not be read", e);
        }
    }
}
