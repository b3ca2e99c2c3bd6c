// Stands in for Fabric Loader's main entrypoint interface (part of the loader stand-in).
package net.fabricmc.api;

/** A mod's main entrypoint: Loader.start() calls onInitialize() once, at start-up. */
public interface ModInitializer {
    void onInitialize();
}
