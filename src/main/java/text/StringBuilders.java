package text;

/** The end of a data class's toString (outlined by the compiler from its body). */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the last value and [end], and returns the text. */
    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        // append(Object) writes a null value as "null" rather than failing.
        return builder.append(value).append(end).toString();
    }
}
