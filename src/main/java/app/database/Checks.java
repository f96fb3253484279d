package app.database;

/**
 * Null checks on row values and null-safe equality, as the row classes use them. A failed check
 * throws NullPointerException naming the column.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null. Otherwise first's equals decides, so argument order matters for
        // an asymmetric equals.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            // For example, name "id" gives the message "id must not be null".
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * This and the checks below all run checkNotNull with the same message.
     */
    public static void checkField(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void requireNotNull(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameterNotNull(name, value);
    }
}
