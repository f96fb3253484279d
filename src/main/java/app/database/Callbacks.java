package app.database;

/**
 * Schema callbacks during an upgrade: the app registers none, and one that turns up ends the
 * upgrade.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static void handle(Object callback) {
        throw new IllegalStateException("No schema callback is supported: " + callback);
    }
}
