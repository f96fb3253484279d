package app.database;

/**
 * Small helpers of the database code: joining SQL text, and schema callbacks during an upgrade
 * (the app registers none, and one that turns up ends the upgrade).
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static void handle(Object callback) {
        throw new IllegalStateException("No schema callback is supported: " + callback);
    }

    /** The three parts of a statement, joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String format(String first, String second, String third) {
        return concat(first, second, third);
    }
}
