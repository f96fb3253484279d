package units;

/**
 * Float helpers for the value classes' equals and toString.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /**
     * Compares like Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching the
     * Float.floatToIntBits values hashCode is built from.
     */
    public static boolean floatEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /**
     * Java's float form, for example 1.0f as "1.0" and NaN as "NaN".
     */
    public static String floatToString(float value) {
        return String.valueOf(value);
    }
}
