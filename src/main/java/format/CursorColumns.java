package format;

/**
 * Small steps of the data-class toString and hashCode the model classes share.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** Appends the last value and the closing text and returns the whole string. */
    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        // Appends to the caller's builder. The returned string includes everything appended
        // before.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** One hash step for a float field: its hash added to the running value, times the multiplier. */
    public static int combineFloat(float value, int running, int multiplier) {
        // For example, value 0f, running 7 and multiplier 31 give (0 + 7) * 31 = 217.
        return (Float.hashCode(value) + running) * multiplier;
    }
}
