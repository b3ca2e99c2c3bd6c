// Stands in for Fabric Loader's logging of Mixin messages (part of the loader stand-in).
package net.fabricmc.loader;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

/**
 * Writes Mixin's messages at INFO and above to stderr; stdout is left alone because Surefire
 * uses it to talk to the forked test JVM.
 */
public class LoaderLogger extends LoggerAdapterAbstract {

    public LoaderLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "stderr";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        FormattedMessage formatted = new FormattedMessage(message, params);
        print(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        print(level, message, t);
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }

    private void print(Level level, String message, Throwable t) {
        if (level.ordinal() > Level.INFO.ordinal()) {
            return;
        }
        System.err.println("[" + level + "] [" + getId() + "] " + message);
        if (t != null) {
            t.printStackTrace(System.err);
        }
    }
}
